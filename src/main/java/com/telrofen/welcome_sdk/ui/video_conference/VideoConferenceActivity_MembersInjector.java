/*
 * Injects a VideoConferencePresenter from a Provider into a VideoConferenceActivity's
 * mConferencePresenter field. injectMembers fetches one presenter per call and hands it to
 * injectMConferencePresenter for the write, while every method updates the static counters seed
 * and state. create and injectMembers throw a NullPointerException when their counter sum is even.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import Uj.b_2;

import javax.inject.Provider;

public final class VideoConferenceActivity_MembersInjector implements b_2<VideoConferenceActivity> {
    // Rolling counters whose parity guards the throwing branches.
    private static int state;
    private static int seed = 1;
    private final Provider<VideoConferencePresenter> mConferencePresenterProvider;

    public VideoConferenceActivity_MembersInjector(Provider<VideoConferencePresenter> provider) {
        this.mConferencePresenterProvider = provider;
    }

    public static b_2<VideoConferenceActivity> create(Provider<VideoConferencePresenter> provider) {
        VideoConferenceActivity_MembersInjector videoConferenceActivity_MembersInjector = new VideoConferenceActivity_MembersInjector(provider);
        int i = state + 63;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return videoConferenceActivity_MembersInjector;
    }

    public static void injectMConferencePresenter(VideoConferenceActivity videoConferenceActivity, VideoConferencePresenter videoConferencePresenter) {
        // This method has no parity branch. Both seed updates derive from the same saved state, so
        // the second overwrites the first.
        int i = state;
        seed = (i + 49) % 128;
        videoConferenceActivity.mConferencePresenter = videoConferencePresenter;
        seed = (i + 63) % 128;
    }

    public final void injectMembers(Object obj) {
        // An argument that is not a VideoConferenceActivity fails the cast with ClassCastException
        // after seed has already been updated.
        seed = (state + 59) % 128;
        injectMembers((VideoConferenceActivity) obj);
        state = (seed + 33) % 128;
    }

    public final void injectMembers(VideoConferenceActivity videoConferenceActivity) {
        int i = state + 7;
        seed = i % 128;
        if (i % 2 == 0) {
            // The presenter is injected before this throw, so the field is set on this path as
            // well.
            injectMConferencePresenter(videoConferenceActivity, this.mConferencePresenterProvider.get());
            throw null;
        }
        injectMConferencePresenter(videoConferenceActivity, this.mConferencePresenterProvider.get());
        int j = state + 53;
        seed = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
    }
}
