package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Provider;

public final class AuthenticationInterceptor_Factory implements Provider {
  private static int counter;
  private static int lastCounter = 1;

  public static AuthenticationInterceptor_Factory create() {
    int i = counter + 85;
    lastCounter = i % 128;
    if (i % 2 == 0) {
      AuthenticationInterceptor_Factory factory = InstanceHolder.instance;
      throw null;
    }
    return InstanceHolder.instance;
  }

  public static AuthenticationInterceptor newInstance() {
    AuthenticationInterceptor authenticationInterceptor = new AuthenticationInterceptor();
    int i = counter + 45;
    lastCounter = i % 128;
    if ((i % 2 != 0)) {
      return authenticationInterceptor;
    }
    throw null;
  }

  /**
   * Provides the result of invoking the creator method of the factory.
   *
   * <p>This method returns a different instance on every invocation.
   *
   * @return a new AuthenticationInterceptor.
   */
  @Override
  public final Object get() {
    lastCounter = (counter + 69) % 128;
    AuthenticationInterceptor authenticationInterceptor = provideInterceptor();
    int i = counter + 11;
    lastCounter = i % 128;
    if ((i % 2 != 0)) {
      return authenticationInterceptor;
    }
    throw null;
  }

  /**
   * Creates a new AuthenticationInterceptor
   */
  public final AuthenticationInterceptor provideInterceptor() {
    int i = lastCounter + 91;
    counter = i % 128;
    if ((i % 2 == 0)) {
      return newInstance();
    }
    AuthenticationInterceptor newInstance = newInstance();
    int i2 = 68 / 0;
    return newInstance;
  }

  static final class InstanceHolder {
    private static int holderCounter;
    private static int initFlag;
    static final AuthenticationInterceptor_Factory instance;

    private InstanceHolder() {
    }

    static {
        initFlag = 1;
        instance = new AuthenticationInterceptor_Factory();
        initFlag = (holderCounter + 63) % 128;
    }
  }
}
