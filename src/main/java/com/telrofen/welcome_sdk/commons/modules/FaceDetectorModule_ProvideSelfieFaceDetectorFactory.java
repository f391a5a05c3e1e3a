/*
 * Supplies an IncodeSelfieFaceDetector by resolving a RecogManager and handing it to
 * FaceDetectorModule.provideSelfieFaceDetector. Both the module and the RecogManager provider are
 * captured at construction and never reassigned. get routes through the static
 * provideSelfieFaceDetector, which callers with a RecogManager in hand can use directly.
 */
package com.telrofen.welcome_sdk.commons.modules;

import di.BaseViewModel2;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import javax.inject.Provider;

public final class FaceDetectorModule_ProvideSelfieFaceDetectorFactory implements dagger.internal.Provider {
  private final FaceDetectorModule module;

  private final Provider<RecogManager> recogManagerProvider;

  public FaceDetectorModule_ProvideSelfieFaceDetectorFactory(FaceDetectorModule module,
      Provider<RecogManager> recogManagerProvider) {
    this.module = module;
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public IncodeSelfieFaceDetector get() {
    // The module creates a new detector on each call, so get never returns a shared instance from
    // this factory.
    return provideSelfieFaceDetector(module, recogManagerProvider.get());
  }

  public static FaceDetectorModule_ProvideSelfieFaceDetectorFactory create(FaceDetectorModule module,
      Provider<RecogManager> recogManagerProvider) {
    return new FaceDetectorModule_ProvideSelfieFaceDetectorFactory(module, recogManagerProvider);
  }

  public static IncodeSelfieFaceDetector provideSelfieFaceDetector(FaceDetectorModule instance,
      RecogManager recogManager) {
    return BaseViewModel2.checkNotNull(instance.provideSelfieFaceDetector(recogManager));
  }
}
