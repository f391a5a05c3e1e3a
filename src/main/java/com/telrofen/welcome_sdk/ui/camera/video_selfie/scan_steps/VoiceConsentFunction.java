/*
 * Wraps four VoiceConsent mapping methods in one RxJava Function. The index chosen at construction
 * decides which static method gets the VoiceConsent and the item, and that method's result becomes
 * the mapped value.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;

import io.reactivex.functions.Function;

public final class VoiceConsentFunction implements Function {
    public final int index;
    public final VoiceConsent voiceConsent;

    public VoiceConsentFunction(VoiceConsent voiceConsent, int i) {
        this.index = i;
        this.voiceConsent = voiceConsent;
    }

    @Override
    public final Object apply(Object obj) {
        // Indexes 0 and 1 expect a Something; 2 and any other index expect a ScanResult, so index
        // 5, for example, calls mapScanResultNext.
        switch (this.index) {
            case 0:
                return VoiceConsent.mapSomething(this.voiceConsent, (Something) obj);
            case 1:
                return VoiceConsent.mapSomethingNext(this.voiceConsent, (Something) obj);
            case 2:
                return VoiceConsent.mapScanResult(this.voiceConsent, (ScanResult) obj);
            default:
                return VoiceConsent.mapScanResultNext(this.voiceConsent, (ScanResult) obj);
        }
    }
}
