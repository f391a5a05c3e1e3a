/*
 * Hands out new SnackbarDataMapper objects, which take no dependencies, through one shared factory
 * instance.
 */
package co.fentetia.legacy.cards.snackbar.data.network.mapper;

import dagger.internal.Factory;

public final class SnackbarDataMapper_Factory implements Factory<SnackbarDataMapper> {
  @Override
  public SnackbarDataMapper get() {
    return newInstance();
  }

  public static SnackbarDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarDataMapper newInstance() {
    return new SnackbarDataMapper();
  }

  /**
   * INSTANCE is created when this holder class is first loaded, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final SnackbarDataMapper_Factory INSTANCE = new SnackbarDataMapper_Factory();
  }
}
