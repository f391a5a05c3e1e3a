/*
 * Supplies WalletRepositoryStub objects through one shared factory with no dependencies, creating
 * a new stub on each get().
 */
package co.fentetia.legacy.cards.loan.datasource;

import l.c.e;

public final class WalletRepositoryStub_Factory implements e<WalletRepositoryStub> {
  @Override
  public WalletRepositoryStub get() {
    return newInstance();
  }

  public static WalletRepositoryStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletRepositoryStub newInstance() {
    return new WalletRepositoryStub();
  }

  /**
   * Class loading defers creation of the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final WalletRepositoryStub_Factory INSTANCE = new WalletRepositoryStub_Factory();
  }
}
