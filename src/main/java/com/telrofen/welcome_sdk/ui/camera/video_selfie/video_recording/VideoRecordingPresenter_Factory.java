/*
 * Builds a VideoRecordingPresenter from five sources passed to create. get calls createPresenter,
 * which calls get on each source and casts the results to the repository, the ty.o_2 of
 * IdCaptureKit, the ScanCallback, the view and the RecogManager, then passes them to newInstance.
 * A new presenter is built on every get, and each step rewrites the shared static counters.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkit.IdCaptureKit;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.scan.callback.ScanCallback;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

public final class VideoRecordingPresenter_Factory implements ns.d_2 {
    // State counters updated on every call; some parities end in an exception.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private final ns.i_2 scanCallbackProvider;
    private final ns.i_2 repositoryProvider;
    private final ns.i_2 recogManagerProvider;
    private final ns.i_2 viewProvider;
    private final ns.i_2 idCaptureKitProvider;

    /**
     * Arguments arrive as repository, IdCaptureKit, scan callback, view and recog manager, each
     * stored in the field of the same role. create passes them in this same order.
     */
    private VideoRecordingPresenter_Factory(ns.i_2 repositoryProvider, ns.i_2 idCaptureKitProvider, ns.i_2 scanCallbackProvider, ns.i_2 viewProvider, ns.i_2 recogManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.idCaptureKitProvider = idCaptureKitProvider;
        this.scanCallbackProvider = scanCallbackProvider;
        this.viewProvider = viewProvider;
        this.recogManagerProvider = recogManagerProvider;
    }

    public static VideoRecordingPresenter_Factory create(ns.i_2 repositoryProvider, ns.i_2 idCaptureKitProvider, ns.i_2 scanCallbackProvider, ns.i_2 viewProvider, ns.i_2 recogManagerProvider) {
        VideoRecordingPresenter_Factory videoRecordingPresenter_Factory = new VideoRecordingPresenter_Factory(repositoryProvider, idCaptureKitProvider, scanCallbackProvider, viewProvider, recogManagerProvider);
        // From secondaryCounter 0, i is 121, which is odd, so the factory is returned.
        int i = secondaryCounter + 121;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return videoRecordingPresenter_Factory;
    }

    public static VideoRecordingPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, ty.o_2<IdCaptureKit> idCaptureKit, ScanCallback scanCallback, VideoRecordingContract.View view, RecogManager recogManager) {
        VideoRecordingPresenter videoRecordingPresenter = new VideoRecordingPresenter(incodeWelcomeRepository, idCaptureKit, scanCallback, view, recogManager);
        // From primaryCounter 1, i is 120, which is even, so the presenter is returned.
        int i = primaryCounter + 119;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 6 / 0;
        }
        return videoRecordingPresenter;
    }

    @Override
    public final Object get() {
        // From primaryCounter 1, i is 116, which is even, so the presenter built by
        // createPresenter is returned.
        int i = primaryCounter + 115;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            createPresenter();
            throw null;
        }
        return createPresenter();
    }

    public final VideoRecordingPresenter createPresenter() {
        secondaryCounter = (primaryCounter + 17) % 128;
        // The five get calls run left to right in argument order, so the repository source is
        // asked first and the recog manager source last.
        VideoRecordingPresenter videoRecordingPresenter = newInstance((IncodeWelcomeRepository) this.repositoryProvider.get(), (ty.o_2) this.idCaptureKitProvider.get(), (ScanCallback) this.scanCallbackProvider.get(), (VideoRecordingContract.View) this.viewProvider.get(), (RecogManager) this.recogManagerProvider.get());
        primaryCounter = (secondaryCounter + 43) % 128;
        return videoRecordingPresenter;
    }
}
