/*
 * Pairs detection data captured at construction with a Triple emitted later and passes both to
 * SelfiePresenter. Type 0 goes to onDetectionResult and any other type to onValidationResult.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

import kotlin.Triple;

import io.reactivex.functions.Consumer;

public final class SelfiePresenterTripleConsumer implements Consumer {

    public final int type;
    public final SelfiePresenter presenter;
    /**
     * Fixed when the consumer is created, so every emitted Triple is paired with the same
     * detection data. New detection data needs a new consumer.
     */
    public final FaceProcessingUtils.DetectionData detectionData;

    public SelfiePresenterTripleConsumer(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData, int i) {
        this.type = i;
        this.presenter = selfiePresenter;
        this.detectionData = detectionData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                FaceProcessingUtils.DetectionData detectionData = this.detectionData;
                SelfiePresenter.onDetectionResult(this.presenter, detectionData, (Triple) obj);
                return;
            default:
                FaceProcessingUtils.DetectionData detectionData2 = this.detectionData;
                SelfiePresenter.onValidationResult(this.presenter, detectionData2, (Triple) obj);
                return;
        }
    }
}
