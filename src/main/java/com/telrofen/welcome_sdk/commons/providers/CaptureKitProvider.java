/*
 * Supplies Analyzer objects. The static provideCaptureKit builds one through a
 * CaptureSessionFactory for a given RecogManager and gives it to ls.b_2.o before returning it,
 * while get() goes through loadCaptureKit. The step and lastStep counters are static, so every
 * instance and every call shares them.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.recognition.processing.Analyzer;

public final class CaptureKitProvider implements ns.d_2 {
    // Call counters; their parity picks some branches.
    private static int step;
    private static int lastStep = 1;
    private CaptureSessionFactory module;
    private ns.i_2 provider;

    /**
     * Both counters move forward by fixed amounts modulo 128, so they stay within 0..127. From the
     * initial values, step becomes (1 + 121) % 128 = 122 and lastStep becomes (122 + 63) % 128 =
     * 57.
     */
    public static Analyzer provideCaptureKit(CaptureSessionFactory captureSessionFactory, RecogManager recogManager) {
        step = (lastStep + 121) % 128;
        Analyzer createAnalyzer = captureSessionFactory.createAnalyzer(recogManager);
        ls.b_2.o(createAnalyzer);
        lastStep = (step + 63) % 128;
        return createAnalyzer;
    }

    private Analyzer loadCaptureKit() {
        throw null;
    }

    @Override
    public final Object get() {
        lastStep = (step + 55) % 128;
        Analyzer loadCaptureKit = loadCaptureKit();
        int i = lastStep + 107;
        step = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return loadCaptureKit;
    }
}
