/*
 * Builds one fixed, ordered list of six modules in the static initializer, with ID first and
 * COMBINED_CONSENT last. getModules hands every caller that same list object, so all callers see
 * one shared order.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding;

import com.telrofen.welcome_sdk.modules.Modules;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OnboardingModules {
    /**
     * Set once in the static block and never reassigned, so every getModules call returns this one
     * reference.
     */
    private static final List<Modules> modules;
    // Obfuscation counters.
    private static int callCounter;
    private static int initOffset;
    private static int initCounter;
    private static int stepCounter;

    static {
        initCounter = 1;
        stepCounter = 1;
        // The array order is the order callers iterate in: ID, PROCESS_ID, DOCUMENT_CAPTURE,
        // SELFIE, FACE_MATCH, COMBINED_CONSENT.
        modules = CollectionsKt.listOf(new Modules[]{Modules.ID, Modules.PROCESS_ID, Modules.DOCUMENT_CAPTURE, Modules.SELFIE, Modules.FACE_MATCH, Modules.COMBINED_CONSENT});
        initCounter = (initOffset + 59) % 128;
    }


    public static final List<Modules> getModules() {
        int i = stepCounter = (callCounter + 3) % 128;
        List<Modules> list = modules;
        int i2 = i + 51;
        callCounter = i2 % 128;
        if (i2 % 2 != 0) {
            // Throws ArithmeticException when reached.
            int i3 = 25 / 0;
        }
        return list;
    }
}
