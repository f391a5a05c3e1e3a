/*
 * Single-method callback taking one untyped value; runOnExecutor passes it to a DispatchRunnable.
 */
package app.apicall;

@FunctionalInterface
public interface ValueCallback2 {
    void onResult(Object input);
}
