/*
 * Source-only marker for fields and parameters; compiled code never sees it.
 */
package o

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class FieldOrParamMarker
