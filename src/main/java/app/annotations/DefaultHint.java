/*
 * Runtime-visible annotation carrying a single optional string, empty unless a value is given.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultHint {
    String value() default "";
}
