/*
 * Supplies the video conference view by calling
 * VideoConferencePresenterModule.provideVideoConferenceView and passing the result through h_2.e.
 * get goes through getView, which calls the static provideVideoConferenceView with the stored
 * module. Each of these methods rewrites the static counters seed and state and may throw on a
 * counter sum's parity, by throw null or by division by zero.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import Vj.e_2;
import Vj.h_2;

public final class VideoConferencePresenterModule_ProvideVideoConferenceViewFactory implements e_2 {
    // Rolling counters whose parity guards the throwing branches.
    private static int state;
    private static int seed = 1;
    private final VideoConferencePresenterModule module;

    public VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(VideoConferencePresenterModule videoConferencePresenterModule) {
        this.module = videoConferencePresenterModule;
    }

    public static VideoConferencePresenterModule_ProvideVideoConferenceViewFactory create(VideoConferencePresenterModule videoConferencePresenterModule) {
        VideoConferencePresenterModule_ProvideVideoConferenceViewFactory videoConferencePresenterModule_ProvideVideoConferenceViewFactory = new VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(videoConferencePresenterModule);
        int i = seed + 111;
        state = i % 128;
        // With seed at 1 the sum is 112, which is even, so the first call returns the factory; an
        // odd sum ends in ArithmeticException.
        if (i % 2 != 0) {
            int trap = 76 / 0;
        }
        return videoConferencePresenterModule_ProvideVideoConferenceViewFactory;
    }

    public static VideoConferenceContract.View provideVideoConferenceView(VideoConferencePresenterModule videoConferencePresenterModule) {
        state = (seed + 9) % 128;
        // The module is called before this method's parity check, so the module's own check and
        // counter update run even when this method then throws.
        VideoConferenceContract.View provideVideoConferenceView = h_2.e(videoConferencePresenterModule.provideVideoConferenceView());
        int i = seed + 53;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return provideVideoConferenceView;
    }

    @Override
    public final Object get() {
        int i = seed + 21;
        state = i % 128;
        if (i % 2 != 0) {
            getView();
            throw null;
        }
        VideoConferenceContract.View view = getView();
        int j = state + 115;
        seed = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return view;
    }

    public final VideoConferenceContract.View getView() {
        int i = state + 115;
        seed = i % 128;
        VideoConferenceContract.View provideVideoConferenceView;
        if (i % 2 == 0) {
            provideVideoConferenceView = provideVideoConferenceView(this.module);
            // The view is already obtained when this division by zero throws ArithmeticException,
            // so the module call and its counter update still happen.
            int trap = 14 / 0;
        } else {
            provideVideoConferenceView = provideVideoConferenceView(this.module);
        }
        return provideVideoConferenceView;
    }
}
