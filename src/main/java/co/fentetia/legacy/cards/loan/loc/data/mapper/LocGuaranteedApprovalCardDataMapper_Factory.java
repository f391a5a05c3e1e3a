/*
 * Supplies LocGuaranteedApprovalCardDataMapper objects that need no dependencies; get() and
 * newInstance() each construct a new one.
 */
package co.fentetia.legacy.cards.loan.loc.data.mapper;

import dagger.internal.Factory;

public final class LocGuaranteedApprovalCardDataMapper_Factory implements Factory<LocGuaranteedApprovalCardDataMapper> {
  @Override
  public LocGuaranteedApprovalCardDataMapper get() {
    return newInstance();
  }

  public static LocGuaranteedApprovalCardDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocGuaranteedApprovalCardDataMapper newInstance() {
    return new LocGuaranteedApprovalCardDataMapper();
  }

  /**
   * This class loads only when create() first touches it, so the JVM's class-initialisation rules
   * build the shared factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final LocGuaranteedApprovalCardDataMapper_Factory INSTANCE = new LocGuaranteedApprovalCardDataMapper_Factory();
  }
}
