package app.device;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets reflection read it. value is the main name, and alternate defaults to
 * empty.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedName2 {
    String[] alternate() default {};
    String value();
}
