/*
 * Singleton factory whose get builds a new AuthInterceptor on every call; the one factory instance
 * is created by InstanceHolder the first time getInstance is used.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

/**
 * Dependency provider for {@link AuthInterceptor}.
 */
public final class RetryInterceptorProvider implements ns.d_2 {

  @Override
  public Object get() {
    return createRetryInterceptor();
  }

  private static AuthInterceptor createRetryInterceptor() {
    return buildRetryInterceptor();
  }

  private static AuthInterceptor buildRetryInterceptor() {
    return new AuthInterceptor();
  }

  /**
   * Holding instance of {@link RetryInterceptorProvider}
   */
  public static final class InstanceHolder {
    /**
     * Java class initialization makes this lazy and runs it once, even under concurrent first
     * calls.
     */
    static final RetryInterceptorProvider instance = new RetryInterceptorProvider();
  }

  public static RetryInterceptorProvider getInstance() {
    return InstanceHolder.instance;
  }
}
