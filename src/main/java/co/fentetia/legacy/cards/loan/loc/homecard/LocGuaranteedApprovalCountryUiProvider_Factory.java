/*
 * Supplies LocGuaranteedApprovalCountryUiProvider objects that need no dependencies; get() and
 * newInstance() construct a new one on each call.
 */
package co.fentetia.legacy.cards.loan.loc.homecard;

import dagger.internal.Factory;

public final class LocGuaranteedApprovalCountryUiProvider_Factory implements Factory<LocGuaranteedApprovalCountryUiProvider> {
  @Override
  public LocGuaranteedApprovalCountryUiProvider get() {
    return newInstance();
  }

  public static LocGuaranteedApprovalCountryUiProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocGuaranteedApprovalCountryUiProvider newInstance() {
    return new LocGuaranteedApprovalCountryUiProvider();
  }

  /**
   * Holds the single factory that create() always returns. The JVM builds it once, when this
   * holder class is first initialised.
   */
  private static final class InstanceHolder {
    private static final LocGuaranteedApprovalCountryUiProvider_Factory INSTANCE = new LocGuaranteedApprovalCountryUiProvider_Factory();
  }
}
