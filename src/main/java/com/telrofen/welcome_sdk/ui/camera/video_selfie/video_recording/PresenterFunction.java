/*
 * Adapts three VideoRecordingPresenter mapping methods to one RxJava Function. It chooses by the
 * constructor's index and returns the method's result as the mapped item.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import java.io.File;

import io.reactivex.functions.Function;

public final class PresenterFunction implements Function {
    public final int index;
    public final VideoRecordingPresenter presenter;

    public PresenterFunction(VideoRecordingPresenter videoRecordingPresenter, int i) {
        this.index = i;
        this.presenter = videoRecordingPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        // Indexes 0 and 1 need a File item, and any other index needs a Long.
        switch (this.index) {
            case 0:
                return VideoRecordingPresenter.mapFile(this.presenter, (File) obj);
            case 1:
                return VideoRecordingPresenter.mapFileNext(this.presenter, (File) obj);
            default:
                return VideoRecordingPresenter.mapLong(this.presenter, (Long) obj);
        }
    }
}
