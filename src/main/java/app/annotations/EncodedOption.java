/*
 * Runtime-visible annotation whose only element, encoded, is false unless set.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedOption {
    boolean encoded() default false;
}
