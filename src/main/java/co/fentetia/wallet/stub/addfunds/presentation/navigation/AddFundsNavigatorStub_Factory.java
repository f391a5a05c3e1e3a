/*
 * create returns the single factory held in InstanceHolder, built on that class's first use, and
 * every get call returns a new AddFundsNavigatorStub.
 */
package co.fentetia.wallet.stub.addfunds.presentation.navigation;

import dagger.internal.d;

public final class AddFundsNavigatorStub_Factory implements d {
  public static AddFundsNavigatorStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new AddFundsNavigatorStub();
  }

  public abstract static class InstanceHolder {
    public static final AddFundsNavigatorStub_Factory INSTANCE = new AddFundsNavigatorStub_Factory();
  }
}
