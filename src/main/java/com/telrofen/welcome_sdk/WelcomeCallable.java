/*
 * Computes a value from the stored IncodeWelcome when call() runs. Kind 0 returns loadValue and
 * any other kind returns loadResult, each passed back unchanged.
 */
package com.telrofen.welcome_sdk;

import java.util.concurrent.Callable;

public final class WelcomeCallable
implements Callable {
    public final int kind;
    public final IncodeWelcome welcome;

    public WelcomeCallable(IncodeWelcome incodeWelcome, int n) {
        this.kind = n;
        this.welcome = incodeWelcome;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                return IncodeWelcome.loadResult(this.welcome);
            }
            case 0: 
        }
        return IncodeWelcome.loadValue(this.welcome);
    }
}
