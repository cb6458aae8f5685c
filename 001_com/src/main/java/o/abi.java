package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a static field that callers read directly as part of the class's API (the field form of a
 * Kotlin object's instance).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface abi {
}
