/*
 * Lifecycle observer that requests can also start, stop and clear.
 */
package coil.request;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface RequestLifecycleObserver extends DefaultLifecycleObserver {
    void clear();

    void start();

    void stop();
}
