/*
 * Runs one listener notification when called. Kind 0 calls notifyListener, kind 1 calls
 * notifyListenerDone, and any other kind calls notifyListenerClosed; each receives only the stored
 * listener.
 */
package com.telrofen.welcome_sdk;

public final class OnboardingRunnable
implements Runnable {
    public final int kind;
    /**
     * The only argument passed in every branch, held exactly as the constructor received it.
     */
    public final IncodeWelcome.OnboardingListener listener;

    public OnboardingRunnable(IncodeWelcome.OnboardingListener onboardingListener, int n) {
        this.kind = n;
        this.listener = onboardingListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                IncodeWelcome.notifyListenerClosed(this.listener);
                return;
            }
            case 1: {
                IncodeWelcome.notifyListenerDone(this.listener);
                return;
            }
            case 0: 
        }
        IncodeWelcome.notifyListener(this.listener);
    }
}
