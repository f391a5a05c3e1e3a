/*
 * Callbacks for a request's start, success, error and cancellation.
 */
package coil.request;

public interface RequestListener {
    void onCancel();

    void onError();

    void onStart();

    void onSuccess();
}
