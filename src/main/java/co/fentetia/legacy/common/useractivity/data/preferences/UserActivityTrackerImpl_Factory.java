/*
 * Dagger factory for UserActivityTrackerImpl, which needs both SecuritySettings and
 * AppVersionStorage. Each get resolves the two providers, security settings first, and forwards
 * them to newInstance, which passes them to the constructor in the same order. The fields are
 * declared in the reverse order, but only the parameter order matters to callers of create and the
 * constructor.
 */
package co.fentetia.legacy.common.useractivity.data.preferences;

import co.fentetia.common.utils.buildconfig.AppVersionStorage;
import co.fentetia.preferences.SecuritySettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserActivityTrackerImpl_Factory implements Factory<UserActivityTrackerImpl> {
    private final Provider<AppVersionStorage> appVersionStorageProvider;
    private final Provider<SecuritySettings> securitySettingsProvider;

    public UserActivityTrackerImpl_Factory(Provider<SecuritySettings> securitySettingsProvider, Provider<AppVersionStorage> appVersionStorageProvider) {
        this.securitySettingsProvider = securitySettingsProvider;
        this.appVersionStorageProvider = appVersionStorageProvider;
    }

    public static UserActivityTrackerImpl_Factory create(Provider<SecuritySettings> securitySettingsProvider, Provider<AppVersionStorage> appVersionStorageProvider) {
        return new UserActivityTrackerImpl_Factory(securitySettingsProvider, appVersionStorageProvider);
    }

    public static UserActivityTrackerImpl newInstance(SecuritySettings securitySettings, AppVersionStorage appVersionStorage) {
        return new UserActivityTrackerImpl(securitySettings, appVersionStorage);
    }

    /**
     * No caching here, so whether instances are reused depends on how the providers are scoped.
     */
    @Override
    public UserActivityTrackerImpl get() {
        return newInstance(this.securitySettingsProvider.get(), this.appVersionStorageProvider.get());
    }
}
