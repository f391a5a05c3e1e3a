/*
 * Runtime-visible annotation with a single string value defaulting to empty.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultText {
    String value() default "";
}
