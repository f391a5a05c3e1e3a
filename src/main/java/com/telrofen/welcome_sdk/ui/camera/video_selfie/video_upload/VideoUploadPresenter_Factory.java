/*
 * Builds VideoUploadPresenter objects for the injection graph from two providers, one for
 * IncodeWelcomeRepository and one for VideoUploadContract.View. create wraps both providers in a
 * factory. Each get pulls the current value from each provider and hands both to newInstance,
 * which calls the presenter constructor with the repository first and the view second. Nothing is
 * cached, so every get builds a new presenter. The static counters are shared by all factories and
 * kept in 0..127.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.internal.Factory;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class VideoUploadPresenter_Factory implements Factory<VideoUploadPresenter> {
  // Counters driving opaque branch checks.
  private static int counter;
  private static int seed = 1;
  /**
   * Read on every get, so the presenter receives whatever repository this provider returns at that
   * moment.
   */
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<VideoUploadContract.View> viewProvider;

  public VideoUploadPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<VideoUploadContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  public static VideoUploadPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<VideoUploadContract.View> viewProvider) {
    VideoUploadPresenter_Factory videoUploadPresenter_Factory = new VideoUploadPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
    int i = seed + 21;
    counter = i % 128;
    if (i % 2 != 0) {
      int i2 = 8 / 0;
    }
    return videoUploadPresenter_Factory;
  }

  /**
   * Static, so a caller that already holds a repository and a view can build a presenter without
   * going through the providers.
   */
  public static VideoUploadPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
      VideoUploadContract.View view) {
    VideoUploadPresenter videoUploadPresenter = new VideoUploadPresenter(incodeWelcomeRepository, view);
    counter = (seed + 117) % 128;
    return videoUploadPresenter;
  }

  @Override
  public final VideoUploadPresenter get() {
    seed = (counter + 45) % 128;
    // Java evaluates arguments from left to right, so the repository provider is queried before
    // the view provider. This order matters if either provider has side effects.
    VideoUploadPresenter newInstance = newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
    seed = (counter + 107) % 128;
    return newInstance;
  }
}
