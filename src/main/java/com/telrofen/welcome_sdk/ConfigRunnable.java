/*
 * Holds six arguments and a kind, and on run() passes them to a single call. Kind 0 starts a
 * module flow on an IncodeWelcome; any other kind calls method i on the first object with the
 * remaining five.
 */
package com.telrofen.welcome_sdk;

import android.content.Context;

import com.telrofen.welcome_sdk.modules.BaseModule;

import java.util.Map;

public final class ConfigRunnable
implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ConfigRunnable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int n) {
        this.kind = n;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final void run() {
        // Argument order matters. For kind 0 the six fields must be, in turn, the IncodeWelcome,
        // the BaseModule, the Context, the listener, the FlowConfig and a String, or the casts
        // fail when run() executes.
        switch (this.kind) {
            default: {
                ((bb0.c_2)this.first).i((l0.d0_2)this.second, (l0.d0_2)this.third, (v0.k_2)this.fourth, (v0.k_2)this.fifth, (Map.Entry)this.sixth);
                return;
            }
            case 0: 
        }
        IncodeWelcome.startModuleFlow((IncodeWelcome)this.first, (BaseModule)this.second, (Context)this.third, (IncodeWelcome.OnboardingListener)this.fourth, (FlowConfig)this.fifth, (String)this.sixth);
    }
}
