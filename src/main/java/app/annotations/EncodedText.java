/*
 * Runtime-visible annotation with an encoding string that defaults to "binary" and an optional
 * value that defaults to empty.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedText {
    String encoding() default "binary";

    String value() default "";
}
