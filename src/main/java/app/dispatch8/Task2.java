/*
 * Base runnable that carries a nanosecond timestamp and a blocking flag, both still mutable after
 * construction.
 */
package app.dispatch8;

public abstract class Task2 implements Runnable {
    public long nanoTime;
    public boolean blocking;

    public Task2(long nanoTime, boolean blocking) {
        this.nanoTime = nanoTime;
        this.blocking = blocking;
    }
}
