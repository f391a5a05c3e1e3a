package com.telrofen.welcome_sdk.commons.face_detection.impl;


import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

public final class IncodeSelfieFaceDetector_Factory implements dagger.internal.Provider {
  private static int counter = 1;
  private static int lastCounter;

  private final Provider<RecogManager> recogManagerProvider;

  public IncodeSelfieFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
    this.recogManagerProvider = recogManagerProvider;
  }

  public static IncodeSelfieFaceDetector_Factory create(Provider<RecogManager> recogManagerProvider) {
    IncodeSelfieFaceDetector_Factory detector_factory = new IncodeSelfieFaceDetector_Factory(recogManagerProvider);
    counter = (lastCounter + 11) % 128;
    return detector_factory;
  }

  public static IncodeSelfieFaceDetector newInstance(RecogManager recogManager) {
    IncodeSelfieFaceDetector selfieFaceDetector = new IncodeSelfieFaceDetector(recogManager);
    int i = lastCounter + 11;
    counter = i % 128;
    if ((i % 2 != 0)) {
      return selfieFaceDetector;
    } else {
      throw null;
    }
  }

  /**
   * Provides the result of invoking the creator method of the factory.
   *
   * <p>This method returns a different instance on every invocation.
   *
   * @return a new IncodeSelfieFaceDetector.
   */
  @Override
  public final Object get() {
    int i = lastCounter + 115;
    counter = i % 128;
    if (i % 2 == 0) {
      provideDetector();
      throw null;
    }
    IncodeSelfieFaceDetector detector1 = provideDetector();
    int i1 = counter + 117;
    lastCounter = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return detector1;
  }

  public final IncodeSelfieFaceDetector provideDetector() {
    lastCounter = (counter + 85) % 128;
    IncodeSelfieFaceDetector newInstance = newInstance(recogManagerProvider.get());
    int i = counter + 73;
    lastCounter = i % 128;
    if ((i % 2 == 0)) {
      return newInstance;
    } else {
      throw null;
    }
  }
}
