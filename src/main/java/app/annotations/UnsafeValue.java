/*
 * Runtime-visible annotation that requires a string value, with allowUnsafeNonAsciiValues
 * defaulting to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeValue {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
