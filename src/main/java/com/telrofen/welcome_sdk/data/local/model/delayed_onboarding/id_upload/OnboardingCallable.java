/*
 * Defers one of three IdUploadOnboarding flow getters behind Callable, so the getter runs only
 * when call() is invoked. Index 0 selects the front-side flow and 1 the back-side flow. Any other
 * value selects the side flow.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_upload;

import java.util.concurrent.Callable;

public final class OnboardingCallable implements Callable {
    public final IdUploadOnboarding onboarding;
    public final int index;

    public OnboardingCallable(IdUploadOnboarding idUploadOnboarding, int i) {
        this.index = i;
        this.onboarding = idUploadOnboarding;
    }

    @Override
    public final Object call() {
        Object b;
        switch (this.index) {
            case 0:
                b = IdUploadOnboarding.getFrontUploadFlow(this.onboarding);
                break;
            case 1:
                b = IdUploadOnboarding.getBackUploadFlow(this.onboarding);
                break;
            // Covers index 2 and every other value besides 0 and 1.
            default:
                b = IdUploadOnboarding.getSideFlow(this.onboarding);
                break;
        }
        return b;
    }
}
