/*
 * Hands out LocaleConfigProvider objects: one shared factory instance returns a brand-new provider
 * from every get or newInstance call.
 */
package co.fentetia.atlas.i18n.model.config;

import ns.Factory;

public final class LocaleConfigProvider_Factory implements Factory {
  public static LocaleConfigProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleConfigProvider newInstance() {
    return new LocaleConfigProvider();
  }

  @Override
  public LocaleConfigProvider get() {
    return newInstance();
  }

  /**
   * The JVM initialises INSTANCE only when this holder class is first used, which gives lazy
   * creation without explicit locking.
   */
  public static final class InstanceHolder {
    static final LocaleConfigProvider_Factory INSTANCE = new LocaleConfigProvider_Factory();

    private InstanceHolder() {
    }
  }
}
