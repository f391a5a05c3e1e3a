/*
 * Static wrappers over android.os.Trace. A begin and its end must use the same name and cookie to
 * pair up, and setCounter passes the cookie as the counter's value.
 */
package trace;

import android.os.Trace;

public abstract class TraceSections {
    public static void beginSection(int cookie, String name) {
        Trace.beginAsyncSection(name, cookie);
    }

    public static void endSection(int cookie, String name) {
        Trace.endAsyncSection(name, cookie);
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(int cookie, String name) {
        Trace.setCounter(name, cookie);
    }
}
