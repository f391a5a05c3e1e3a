/*
 * Captures three arguments and a kind so a task can run later. Kind 0 runs an onboarding task,
 * kind 1 starts a session task, and any other kind runs a module task on a ModuleProcessor.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener;
import com.telrofen.welcome_sdk.modules.RecordModule;

public final class ParamRunnable
implements xy.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ParamRunnable(Object first, Object second, Object third, int n) {
        this.kind = n;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // The first field is the object acted on, an IncodeWelcome or a ModuleProcessor. The
        // second and third fields change type with kind, and wrong types fail their casts only
        // when run() executes.
        switch (this.kind) {
            default: {
                ModuleProcessor.runModuleTask((ModuleProcessor)this.first, (String)this.second, (RecordModule)this.third);
                return;
            }
            case 1: {
                IncodeWelcome.startSessionTask((IncodeWelcome)this.first, (OnboardingSessionListener)this.second, (SessionConfig)this.third);
                return;
            }
            case 0: 
        }
        IncodeWelcome$53.runOnboardingTask((IncodeWelcome)this.first, (String)this.second, (IncodeWelcome.OnboardingListener)this.third);
    }
}
