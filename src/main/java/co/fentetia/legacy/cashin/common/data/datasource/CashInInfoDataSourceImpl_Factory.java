/*
 * Dagger Factory for CashInInfoDataSourceImpl, which needs an Activity and SecuritySettings. The
 * create method holds the two providers, and get pulls a value from each one and builds a new data
 * source.
 */
package co.fentetia.legacy.cashin.common.data.datasource;

import android.app.Activity;

import co.fentetia.preferences.SecuritySettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CashInInfoDataSourceImpl_Factory implements Factory<CashInInfoDataSourceImpl> {

  private final Provider<Activity> activityProvider;

  private final Provider<SecuritySettings> securitySettingsProvider;

  public CashInInfoDataSourceImpl_Factory(Provider<Activity> activityProvider,
      Provider<SecuritySettings> securitySettingsProvider) {
    this.activityProvider = activityProvider;
    this.securitySettingsProvider = securitySettingsProvider;
  }

  public static CashInInfoDataSourceImpl_Factory create(Provider<Activity> activityProvider,
      Provider<SecuritySettings> securitySettingsProvider) {
    return new CashInInfoDataSourceImpl_Factory(activityProvider, securitySettingsProvider);
  }

  /**
   * Passes the activity and settings straight to the constructor, in the same order.
   */
  public static CashInInfoDataSourceImpl newInstance(Activity activity,
      SecuritySettings securitySettings) {
    return new CashInInfoDataSourceImpl(activity, securitySettings);
  }

  @Override
  public CashInInfoDataSourceImpl get() {
    // Each call yields a new data source, with the activity and settings supplied by the providers
    // at that moment.
    return newInstance(activityProvider.get(), securitySettingsProvider.get());
  }
}
