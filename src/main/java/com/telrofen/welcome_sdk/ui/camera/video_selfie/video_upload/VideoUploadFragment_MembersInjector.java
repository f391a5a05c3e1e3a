/*
 * Hands a VideoUploadFragment its presenter. The injector keeps a provider of
 * VideoUploadPresenter, and each injectMembers call takes one presenter from it and stores it in
 * the fragment's presenter field through injectMPresenter. Every method also rewrites the two
 * static counters modulo 128, so they stay in 0..127 and are shared by all injectors.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoUploadFragment_MembersInjector implements MembersInjector<VideoUploadFragment> {
  // Counters driving opaque branch checks.
  private static int counter;
  private static int seed = 1;
  /**
   * Queried once per injectMembers call, so the fragment keeps the presenter it got at that
   * moment.
   */
  private final Provider<VideoUploadPresenter> mPresenterProvider;

  public VideoUploadFragment_MembersInjector(Provider<VideoUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoUploadFragment> create(
      Provider<VideoUploadPresenter> mPresenterProvider) {
    MembersInjector<VideoUploadFragment> membersInjector =
        new VideoUploadFragment_MembersInjector(mPresenterProvider);
    counter = (seed + 33) % 128;
    return membersInjector;
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the presenter field
   * directly, which needs that field to be visible in this package, and it overwrites any
   * presenter set earlier.
   */
  public static void injectMPresenter(VideoUploadFragment instance, VideoUploadPresenter mPresenter) {
    int i = seed = (counter + 71) % 128;
    instance.presenter = mPresenter;
    counter = (i + 75) % 128;
  }

  @Override
  public final void injectMembers(VideoUploadFragment instance) {
    seed = (counter + 105) % 128;
    // The provider is asked anew on each call, and whether the same presenter comes back depends
    // on how that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    int i = seed + 55;
    counter = i % 128;
    if (i % 2 != 0) {
      int i1 = 61 / 0;
    }
  }
}
