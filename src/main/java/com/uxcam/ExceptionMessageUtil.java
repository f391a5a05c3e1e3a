/*
 * Appends an exception's message to the given builder and returns the builder's full text.
 */
package com.uxcam;

public abstract class ExceptionMessageUtil {
    public static String appendExceptionMessage(Exception exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        return sb.toString();
    }
}
