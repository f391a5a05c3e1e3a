/*
 * Adapts two VoiceConsent filter methods to the p_2 test interface, passing along the VoiceConsent
 * and a Runnable held from construction.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;

import xy.p_2;

public final class VoiceConsentPredicate implements p_2 {
    public final int index;
    public final VoiceConsent voiceConsent;
    public final Runnable runnable;

    public VoiceConsentPredicate(VoiceConsent voiceConsent, Runnable runnable, int i) {
        this.index = i;
        this.voiceConsent = voiceConsent;
        this.runnable = runnable;
    }

    @Override
    public final boolean test(Object obj) {
        // Only index 0 tests a Something; every other index, such as 1 or -1, casts the item to
        // ScanResult and uses filterScanResult.
        if (this.index != 0) {
            return VoiceConsent.filterScanResult(this.voiceConsent, this.runnable, (ScanResult) obj);
        }
        return VoiceConsent.filterSomething(this.voiceConsent, this.runnable, (Something) obj);
    }
}
