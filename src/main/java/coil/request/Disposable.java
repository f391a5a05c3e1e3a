/*
 * Contract for work that can be cancelled through dispose() and asked afterwards whether it is
 * disposed.
 */
package coil.request;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
