/*
 * Runtime-visible annotation with a single encoded boolean that defaults to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedToggle {
    boolean encoded() default false;
}
