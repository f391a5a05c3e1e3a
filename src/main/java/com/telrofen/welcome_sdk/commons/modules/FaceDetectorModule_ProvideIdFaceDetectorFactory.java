/*
 * Supplies an IncodeIdFaceDetector by taking a RecogManager from its provider and passing it to
 * FaceDetectorModule.provideIdFaceDetector. The module and provider are set once at construction.
 * get and the static provideIdFaceDetector share one path, so code already holding a RecogManager
 * can use the static method without a factory instance.
 */
package com.telrofen.welcome_sdk.commons.modules;

import di.BaseViewModel2;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;

import javax.inject.Provider;

public final class FaceDetectorModule_ProvideIdFaceDetectorFactory implements dagger.internal.Provider {
  private final FaceDetectorModule module;

  private final Provider<RecogManager> recogManagerProvider;

  public FaceDetectorModule_ProvideIdFaceDetectorFactory(FaceDetectorModule module,
      Provider<RecogManager> recogManagerProvider) {
    this.module = module;
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public IncodeIdFaceDetector get() {
    // Each call builds a new detector, because the module method constructs one every time it
    // runs.
    return provideIdFaceDetector(module, recogManagerProvider.get());
  }

  public static FaceDetectorModule_ProvideIdFaceDetectorFactory create(FaceDetectorModule module,
      Provider<RecogManager> recogManagerProvider) {
    return new FaceDetectorModule_ProvideIdFaceDetectorFactory(module, recogManagerProvider);
  }

  public static IncodeIdFaceDetector provideIdFaceDetector(FaceDetectorModule instance,
      RecogManager recogManager) {
    return BaseViewModel2.checkNotNull(instance.provideIdFaceDetector(recogManager));
  }
}
