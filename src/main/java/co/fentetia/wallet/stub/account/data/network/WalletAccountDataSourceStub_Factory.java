/*
 * create always hands back one shared factory object, while each get call constructs a new
 * WalletAccountDataSourceStub, so stubs obtained through it are never shared.
 */
package co.fentetia.wallet.stub.account.data.network;

import dagger.internal.d;

public final class WalletAccountDataSourceStub_Factory implements d {
  public static WalletAccountDataSourceStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new WalletAccountDataSourceStub();
  }

  public abstract static class InstanceHolder {
    public static final WalletAccountDataSourceStub_Factory INSTANCE = new WalletAccountDataSourceStub_Factory();
  }
}
