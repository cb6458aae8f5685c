/*
 * Annotation for fields and parameters, kept only in source code.
 */
package o

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class FieldOrParamTag
