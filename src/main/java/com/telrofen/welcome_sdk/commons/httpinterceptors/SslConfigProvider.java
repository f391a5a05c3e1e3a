/*
 * Factory whose get returns a new SslPinningInterceptor on each call; getInstance hands out the
 * instance held in InstanceHolder, while the public constructor still allows more instances.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

/**
 * Dependency provider for {@link SslPinningInterceptor}.
 */
public final class SslConfigProvider implements ns.d_2 {

  public SslConfigProvider( ) {}

  @Override
  public Object get() {
    return createSslConfig();
  }

  private static SslPinningInterceptor createSslConfig() {
    return buildSslConfig();
  }

  private static SslPinningInterceptor buildSslConfig() {
    return new SslPinningInterceptor();
  }

  /**
   * Holding instance of {@link SslConfigProvider}
   */
  public static final class InstanceHolder {
    /**
     * Created once, on first access to InstanceHolder, through Java class initialization.
     */
    static final SslConfigProvider instance = new SslConfigProvider();
  }

  public static SslConfigProvider getInstance() {
    return InstanceHolder.instance;
  }
}
