/*
 * Runtime-visible annotation carrying one optional string that is empty by default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultTitle {
    String value() default "";
}
