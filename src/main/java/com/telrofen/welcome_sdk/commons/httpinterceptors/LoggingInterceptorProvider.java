package com.telrofen.welcome_sdk.commons.httpinterceptors;

/**
 * Dependency provider for {@link ApiKeyInterceptor}.
 */
public final class LoggingInterceptorProvider implements ns.d_2 {

  /**
   * @return new instance of {@link ApiKeyInterceptor}
   */
  @Override
  public Object get() {
    return createLoggingInterceptor();
  }

  /**
   * Each get() yields a new ApiKeyInterceptor. Only the provider itself is shared.
   */
  private static ApiKeyInterceptor createLoggingInterceptor() {
    return buildLoggingInterceptor();
  }

  private static ApiKeyInterceptor buildLoggingInterceptor() {
    return new ApiKeyInterceptor();
  }

  /**
   * Holding instance of {@link LoggingInterceptorProvider}
   */
  public static final class InstanceHolder {
    /**
     * Created on first access to the holder class. JVM class initialization makes this lazy and
     * thread-safe.
     */
    static final LoggingInterceptorProvider instance = new LoggingInterceptorProvider();
  }

  public static LoggingInterceptorProvider getInstance() {
    return InstanceHolder.instance;
  }
}
