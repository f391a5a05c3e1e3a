/*
 * Creates recognition objects for a RecogManager. createProcessor returns a new Processor and
 * createAnalyzer returns a new Analyzer, and each advances the shared static counters.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.recognition.processing.Analyzer;
import com.telrofen.welcome_sdk.commons.recognition.processing.Processor;

public final class CaptureSessionFactory {
    // Call counters; their parity picks some branches.
    private static int step;
    private static int lastStep = 1;

    public final Processor createProcessor(RecogManager recogManager) {
        Processor processor = new Processor(recogManager);
        step = (lastStep + 11) % 128;
        return processor;
    }

    public final Analyzer createAnalyzer(RecogManager recogManager) {
        // The Analyzer is constructed before the counter is checked, so its constructor runs on
        // every call. lastStep gets (step + 77) % 128, which is 77 from the initial step of 0.
        Analyzer analyzer = new Analyzer(recogManager);
        int i = step + 77;
        lastStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return analyzer;
    }
}
