/*
 * Marker annotation with no members, retained only in source, so it is absent at runtime.
 */
package app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConstantDef {
}
