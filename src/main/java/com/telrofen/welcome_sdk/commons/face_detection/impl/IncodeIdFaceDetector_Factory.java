package com.telrofen.welcome_sdk.commons.face_detection.impl;


import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

public final class IncodeIdFaceDetector_Factory implements dagger.internal.Provider {
  private static int counter;
  private static int lastCounter = 1;

  private final Provider<RecogManager> recogManagerProvider;

  public IncodeIdFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
    this.recogManagerProvider = recogManagerProvider;
  }

  public static IncodeIdFaceDetector_Factory create(Provider<RecogManager> recogManagerProvider) {
    IncodeIdFaceDetector_Factory faceDetector_Factory = new IncodeIdFaceDetector_Factory(recogManagerProvider);
    int i = lastCounter + 35;
    counter = i % 128;
    if ((i % 2 != 0)) {
      int i1 = 40 / 0;
    }
    return faceDetector_Factory;
  }

  public static IncodeIdFaceDetector newInstance(RecogManager recogManager) {
    IncodeIdFaceDetector incodeIdFaceDetector = new IncodeIdFaceDetector(recogManager);
    int i = counter + 55;
    lastCounter = i % 128;
    if ((i % 2 != 0)) {
      return incodeIdFaceDetector;
    } else {
      throw null;
    }
  }

  /**
   * Provides the result of invoking the creator method of the factory.
   *
   * <p>This method returns a different instance on every invocation.
   *
   * @return a new IncodeIdFaceDetector.
   */
  @Override
  public final Object get() {
    int i = lastCounter + 59;
    counter = i % 128;
    if ((i % 2 != 0)) {
      IncodeIdFaceDetector detector = provideDetector();
      int i1 = 81 / 0;
      return detector;
    }
    return provideDetector();
  }

  public final IncodeIdFaceDetector provideDetector() {
    lastCounter = (counter + 101) % 128;
    IncodeIdFaceDetector newInstance = newInstance(recogManagerProvider.get());
    int i = lastCounter + 39;
    counter = i % 128;
    if ((i % 2 == 0)) {
      return newInstance;
    }
    throw null;
  }
}
