/*
 * Dagger factory for UssdCardPresenter, which takes no dependencies. create() returns one shared
 * factory held lazily by InstanceHolder, while every get() still builds a new presenter.
 */
package co.fentetia.legacy.cards.ussd;

import dagger.internal.Factory;

public final class UssdCardPresenter_Factory implements Factory<UssdCardPresenter> {
  private static final class InstanceHolder {
    private static final UssdCardPresenter_Factory INSTANCE = new UssdCardPresenter_Factory();
  }

  @Override
  public UssdCardPresenter get() {
    return newInstance();
  }

  public static UssdCardPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UssdCardPresenter newInstance() {
    return new UssdCardPresenter();
  }
}
