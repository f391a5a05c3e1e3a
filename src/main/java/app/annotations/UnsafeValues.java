/*
 * Runtime-visible annotation that requires a string array value, with allowUnsafeNonAsciiValues
 * defaulting to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeValues {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
