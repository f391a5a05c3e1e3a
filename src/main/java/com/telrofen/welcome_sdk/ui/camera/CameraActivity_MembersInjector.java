package com.telrofen.welcome_sdk.ui.camera;

import Uj.BaseConfirmDetailsViewModel;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements BaseConfirmDetailsViewModel<CameraActivity> {
    private static int index = 1;
    private static int counter;
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

    public CameraActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    }

    public static BaseConfirmDetailsViewModel<CameraActivity> create(Provider<VideoStreamingManager> videoStreamingManagerProvider) {
        CameraActivity_MembersInjector cameraActivity_MembersInjector = new CameraActivity_MembersInjector(videoStreamingManagerProvider);
        int i = (index + 65) % 128;
        counter = i;
        return cameraActivity_MembersInjector;
    }

    public static void injectVideoStreamingManager(CameraActivity cameraActivity, VideoStreamingManager videoStreamingManager) {
        int i = (counter + 121) % 128;
        index = i;
        cameraActivity.skipCurrentValidationPhase = videoStreamingManager;
        int i2 = (i + 95) % 128;
        counter = i2;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    @Override // Uj.BaseConfirmDetailsViewModel
    public final void injectMembers(CameraActivity cameraActivity) {
        int i = (counter + 69) % 128;
        index = i;
        if (i % 2 == 0) {
            injectVideoStreamingManager(cameraActivity, this.videoStreamingManagerProvider.get());
            throw null;
        }
        injectVideoStreamingManager(cameraActivity, this.videoStreamingManagerProvider.get());
    }
}
