/*
 * Shares one Consumer class between two presenters. Type 0 casts the held CameraPresenter to
 * SelfiePresenter and gives a Long to onTimerElapsed. Any other type casts it to
 * VideoRecordingPresenter and gives a List to onRecordingsReady. Both branches get the captured
 * flag.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class SelfiePresenterBooleanConsumer implements Consumer {

    public final int type;
    public final CameraPresenter presenter;
    public final boolean flag;

    public SelfiePresenterBooleanConsumer(CameraPresenter cameraPresenter, boolean z, int i) {
        this.type = i;
        this.presenter = cameraPresenter;
        this.flag = z;
    }

    @Override
    public final void accept(Object obj) {
        // The presenter must be of the kind its branch casts to; otherwise the cast throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                SelfiePresenter.onTimerElapsed((SelfiePresenter) this.presenter, this.flag, (Long) obj);
                return;
            default:
                VideoRecordingPresenter.onRecordingsReady((VideoRecordingPresenter) this.presenter, this.flag, (List) obj);
                return;
        }
    }
}
