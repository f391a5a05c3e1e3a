/*
 * Supplies StethoOkHttpDecorator objects through one shared factory, whose get builds a fresh
 * decorator on every call.
 */
package co.fentetia.atlas.network;

import ts.d_2;

public final class StethoOkHttpDecorator_Factory implements d_2<StethoOkHttpDecorator> {
  /**
   * The JVM creates this holder's factory only when getInstance first reads it.
   */
  public abstract static class InstanceHolder {
    public static final StethoOkHttpDecorator_Factory instance = new StethoOkHttpDecorator_Factory();
  }

  @Override
  public final StethoOkHttpDecorator get() {
    return new StethoOkHttpDecorator();
  }

  public static StethoOkHttpDecorator_Factory getInstance() {
    return InstanceHolder.instance;
  }
}
