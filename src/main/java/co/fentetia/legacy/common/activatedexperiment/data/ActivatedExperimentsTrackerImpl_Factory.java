/*
 * Builds ActivatedExperimentsTrackerImpl for the Dagger graph. The component keeps one factory
 * made by create, and each get pulls a SecuritySettings from the provider and passes it to
 * newInstance, which calls the constructor directly.
 */
package co.fentetia.legacy.common.activatedexperiment.data;

import co.fentetia.preferences.SecuritySettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivatedExperimentsTrackerImpl_Factory implements Factory<ActivatedExperimentsTrackerImpl> {
    private final Provider<SecuritySettings> securitySettingsProvider;

    public ActivatedExperimentsTrackerImpl_Factory(Provider<SecuritySettings> securitySettingsProvider) {
        this.securitySettingsProvider = securitySettingsProvider;
    }

    public static ActivatedExperimentsTrackerImpl_Factory create(Provider<SecuritySettings> securitySettingsProvider) {
        return new ActivatedExperimentsTrackerImpl_Factory(securitySettingsProvider);
    }

    public static ActivatedExperimentsTrackerImpl newInstance(SecuritySettings securitySettings) {
        return new ActivatedExperimentsTrackerImpl(securitySettings);
    }

    /**
     * Resolves the provider on every call, so whether callers share one SecuritySettings depends
     * on how that provider is scoped.
     */
    @Override
    public ActivatedExperimentsTrackerImpl get() {
        return newInstance(this.securitySettingsProvider.get());
    }
}
