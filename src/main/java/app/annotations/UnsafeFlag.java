/*
 * Runtime-visible annotation with one boolean, allowUnsafeNonAsciiValues, which stays false unless
 * set.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeFlag {
    boolean allowUnsafeNonAsciiValues() default false;
}
