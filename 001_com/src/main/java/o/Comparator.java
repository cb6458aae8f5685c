/*
 * Declares a member-less marker annotation that Java and Kotlin reflection can both read at
 * runtime on classes, fields and annotations.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Runtime retention is what lets reflection detect the marker; both meta-annotation sets allow the
 * same three targets.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE, ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FIELD, AnnotationTarget.ANNOTATION_CLASS,
        AnnotationTarget.CLASS})
public @interface Comparator {
}
