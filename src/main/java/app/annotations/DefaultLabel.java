/*
 * Runtime-visible annotation with one string element that defaults to the empty string.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultLabel {
    String value() default "";
}
