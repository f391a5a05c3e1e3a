/*
 * Supplies the VideoUploadContract.View that VideoUploadPresenterModule exposes, so the injection
 * graph can pass it on to whatever needs the view. get delegates to the static
 * provideVideoUploadView. That method calls the module's provideVideoUploadView and passes the
 * result through Preconditions.checkNotNullFromProvides, so a null from the module becomes a
 * NullPointerException instead of a null dependency. The two counters are static and shared by
 * every factory, and each update keeps them in 0..127.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoUploadPresenterModule_ProvideVideoUploadViewFactory implements Factory<VideoUploadContract.View> {
  // Counters driving opaque branch checks.
  private static int seed = 1;
  private static int counter;
  /**
   * Fixed at construction. No view is cached here, so the module is consulted on every get.
   */
  private final VideoUploadPresenterModule module;

  public VideoUploadPresenterModule_ProvideVideoUploadViewFactory(VideoUploadPresenterModule module) {
    this.module = module;
  }

  public static VideoUploadPresenterModule_ProvideVideoUploadViewFactory create(
      VideoUploadPresenterModule module) {
    VideoUploadPresenterModule_ProvideVideoUploadViewFactory videoUploadPresenterModule_ProvideVideoUploadViewFactory = new VideoUploadPresenterModule_ProvideVideoUploadViewFactory(module);
    seed = (counter + 41) % 128;
    return videoUploadPresenterModule_ProvideVideoUploadViewFactory;
  }

  /**
   * Static entry point usable without a factory. Each call goes back to the module, so whether the
   * same view is returned each time is up to the module.
   */
  public static VideoUploadContract.View provideVideoUploadView(VideoUploadPresenterModule instance) {
    seed = (counter + 55) % 128;
    VideoUploadContract.View proxyProvideVideoUploadView = Preconditions.checkNotNullFromProvides(instance.provideVideoUploadView());
    counter = (seed + 97) % 128;
    return proxyProvideVideoUploadView;
  }

  @Override
  public final VideoUploadContract.View get() {
    int i = counter + 101;
    seed = i % 128;
    VideoUploadContract.View provideVideoUploadView;
    if (i % 2 == 0) {
      provideVideoUploadView = provideVideoUploadView(this.module);
      int i1 = 73 / 0;
    } else {
      provideVideoUploadView = provideVideoUploadView(this.module);
    }
    seed = (counter + 77) % 128;
    return provideVideoUploadView;
  }
}
