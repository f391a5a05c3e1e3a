/*
 * A Dagger factory that builds LocTierOneFeature.Dependencies from three providers. The
 * constructor and create only store the providers. Each get call asks all three providers for a
 * value at that moment and passes them to newInstance in a fixed order: error navigator factory,
 * session info storage, then config. A new Dependencies object is therefore made on every get
 * call. newInstance can also be called directly with ready values, without going through the
 * providers.
 */
package co.fentetia.loctierone.common;

import co.fentetia.core.error.ui.navigation.ErrorNavigatorFactory;
import co.fentetia.session.SessionInfoStorage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocTierOneFeature_Dependencies_Factory implements Factory<LocTierOneFeature.Dependencies> {
  private final Provider<ErrorNavigatorFactory> errorNavigatorFactoryProvider;

  private final Provider<SessionInfoStorage> sessionInfoStorageProvider;

  private final Provider<LocTierOneConfig> locTierOneConfigProvider;

  public LocTierOneFeature_Dependencies_Factory(
      Provider<ErrorNavigatorFactory> errorNavigatorFactoryProvider,
      Provider<SessionInfoStorage> sessionInfoStorageProvider,
      Provider<LocTierOneConfig> locTierOneConfigProvider) {
    this.errorNavigatorFactoryProvider = errorNavigatorFactoryProvider;
    this.sessionInfoStorageProvider = sessionInfoStorageProvider;
    this.locTierOneConfigProvider = locTierOneConfigProvider;
  }

  @Override
  public LocTierOneFeature.Dependencies get() {
    // Providers are read in argument order; whether each returns a shared or a new object depends
    // on its own binding.
    return newInstance(
        errorNavigatorFactoryProvider.get(),
        sessionInfoStorageProvider.get(),
        locTierOneConfigProvider.get());
  }

  public static LocTierOneFeature_Dependencies_Factory create(
      Provider<ErrorNavigatorFactory> errorNavigatorFactoryProvider,
      Provider<SessionInfoStorage> sessionInfoStorageProvider,
      Provider<LocTierOneConfig> locTierOneConfigProvider) {
    return new LocTierOneFeature_Dependencies_Factory(
        errorNavigatorFactoryProvider, sessionInfoStorageProvider, locTierOneConfigProvider);
  }

  public static LocTierOneFeature.Dependencies newInstance(
      ErrorNavigatorFactory errorNavigatorFactory,
      SessionInfoStorage sessionInfoStorage,
      LocTierOneConfig locTierOneConfig) {
    return new LocTierOneFeature.Dependencies(
        errorNavigatorFactory,
        sessionInfoStorage,
        locTierOneConfig);
  }
}
