package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Parameter type names, in order, of the method or constructor a handle field binds to, for
 * classes that can't be named in code ("int", "java.lang.String[]", "a.b.Outer$Inner").
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParamTypeNames {
    String[] value();
}
