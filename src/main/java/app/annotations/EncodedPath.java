/*
 * Runtime-visible annotation requiring a string value, plus an encoded flag that defaults to
 * false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedPath {
    boolean encoded() default false;

    String value();
}
