/*
 * Unboxes each emitted value to int and reports it to a stored onboarding listener, through
 * onIntegerUpdate for kind 0 and onIntegerResult for any other kind.
 */
package com.telrofen.welcome_sdk;

public final class OnboardingIntConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final IncodeWelcome.OnboardingListener listener;

    public OnboardingIntConsumer(IncodeWelcome.OnboardingListener onboardingListener, int n) {
        this.kind = n;
        this.listener = onboardingListener;
    }

    @Override
    public final void accept(Object object) {
        // The cast and unboxing throw if the element is not an Integer or is null, before any
        // listener is called.
        int value = (Integer)object;
        switch (this.kind) {
            default: {
                IncodeWelcome.onIntegerResult(this.listener, value);
                return;
            }
            case 0: 
        }
        IncodeWelcome.onIntegerUpdate(this.listener, value);
    }
}
