/*
 * Finds the underlying cause of an exception by stripping wrapper exceptions. CompletionException
 * is looked up by name at class load. If that lookup fails, only the other three wrapper types are
 * stripped.
 */
package app.instrument;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.ExecutionException;

public final class ExceptionUnwrapper {
    public static final ExceptionUnwrapper INSTANCE = new ExceptionUnwrapper();
    public static final Class COMPLETION_EXCEPTION_CLASS;

    static {
        Class completionExceptionClass = null;
        try {
            completionExceptionClass = Class.forName("java.util.concurrent.CompletionException");
        } catch (ClassNotFoundException e) {
            // Without the class, completion exceptions are not unwrapped
        }
        COMPLETION_EXCEPTION_CLASS = completionExceptionClass;
    }

    public final Throwable unwrap(Throwable error) {
        // This recurses while the error is one of the four wrapper types and has a cause. For
        // example, an ExecutionException wrapping an InvocationTargetException that wraps an
        // IOException returns the IOException. A wrapper with a null cause is returned as is. A
        // null error throws NullPointerException.
        return error.getCause() != null && (error instanceof ExecutionException ||
                (COMPLETION_EXCEPTION_CLASS != null && COMPLETION_EXCEPTION_CLASS.isInstance(error)) ||
                (error instanceof InvocationTargetException) || (error instanceof UndeclaredThrowableException))
                ? unwrap(error.getCause()) : error;
    }
}
