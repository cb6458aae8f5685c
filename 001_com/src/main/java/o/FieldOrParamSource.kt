/*
 * Source-retained annotation for fields and parameters, discarded during compilation.
 */
package o

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class FieldOrParamSource
