/*
 * Runnable whose run does nothing; noOp is a shared instance.
 */
package recycler;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable noOp = new NoOpRunnable();

    @Override
    public void run() {
        // NO-OP
    }
}
