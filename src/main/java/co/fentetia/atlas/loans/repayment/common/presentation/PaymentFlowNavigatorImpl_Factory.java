/*
 * Builds PaymentFlowNavigatorImpl objects for Dagger: get() pulls the current Activity from its
 * provider and hands it to newInstance, so each get() call constructs a new navigator.
 */
package co.fentetia.atlas.loans.repayment.common.presentation;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentFlowNavigatorImpl_Factory implements Factory<PaymentFlowNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  public PaymentFlowNavigatorImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentFlowNavigatorImpl get() {
    return newInstance(activityProvider.get());
  }

  /**
   * create only wraps the provider, and no Activity is fetched until get() runs.
   */
  public static PaymentFlowNavigatorImpl_Factory create(Provider<Activity> activityProvider) {
    return new PaymentFlowNavigatorImpl_Factory(activityProvider);
  }

  public static PaymentFlowNavigatorImpl newInstance(Activity activity) {
    return new PaymentFlowNavigatorImpl(activity);
  }
}
