/*
 * Runtime-visible annotation holding one optional string, left empty when omitted.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultName {
    String value() default "";
}
