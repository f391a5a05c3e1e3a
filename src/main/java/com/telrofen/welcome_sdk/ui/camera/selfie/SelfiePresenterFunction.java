/*
 * Carries two strings captured at construction into one of three SelfiePresenter transforms chosen
 * by type, and returns whatever that transform produces.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceAuthentication;

import io.reactivex.functions.Function;

public final class SelfiePresenterFunction implements Function {

    public final int type;
    public final String first;
    public final SelfiePresenter presenter;

    public final String second;

    public SelfiePresenterFunction(SelfiePresenter selfiePresenter, String str, String str2, int i) {
        this.type = i;
        this.presenter = selfiePresenter;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object apply(Object obj) {
        // Type 0 expects a ResponseFaceAuthentication, 1 a DetectionData and any other value an
        // android Pair. Each cast throws ClassCastException when the item is of a different type.
        switch (this.type) {
            case 0:
                String str = this.first;
                String str2 = this.second;
                return SelfiePresenter.handleFaceAuthentication(this.presenter, str, str2, (ResponseFaceAuthentication) obj);
            case 1:
                // Unlike the other branches, processDetection takes the emitted detection first
                // and the presenter second, so the argument order differs here.
                return SelfiePresenter.processDetection((FaceProcessingUtils.DetectionData) obj, this.presenter, this.first, this.second);
            default:
                String str3 = this.first;
                String str4 = this.second;
                return SelfiePresenter.handleImagePair(this.presenter, str3, str4, (Pair) obj);
        }
    }
}
