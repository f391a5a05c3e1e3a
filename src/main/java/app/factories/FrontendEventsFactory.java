/*
 * Builds a frontend-events object on each get() call. It pulls six dependencies from the injected
 * providers, casts each one to its expected type, and passes them to the a_2 constructor in a
 * fixed order. The constructor only stores the providers, so nothing is resolved until get() runs.
 * Each call queries every provider again, so whether instances are shared is up to those
 * providers.
 */
package app.factories;

import app.events.EventsConfig;
import app.eventsprovider.EventsConfigProvider;
import app.inject.Factory;
import app.inject.Provider2;
import app.settings.Settings;
import app.user.UserConfig;

import zendesk.core.ui.android.internal.local.LocaleProvider;
import zendesk.core.ui.android.internal.local.LocaleProvider_Factory;

public final class FrontendEventsFactory implements Factory {
    public final Provider2 contextProvider;
    public final Provider2 settingsProvider;
    public final Provider2 localeDependencyProvider;
    public final Provider2 userProvider;
    public final Provider2 eventsProvider;
    public final Provider2 localeProvider;

    public FrontendEventsFactory(Provider2 contextProvider, Provider2 settingsProvider, Provider2 localeDependencyProvider, Provider2 userProvider, EventsConfigProvider eventsProvider, LocaleProvider_Factory localeProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.localeDependencyProvider = localeDependencyProvider;
        this.userProvider = userProvider;
        // The narrower EventsConfigProvider and LocaleProvider_Factory arguments are stored as
        // plain Provider2, so get() has to cast whatever they return.
        this.eventsProvider = eventsProvider;
        this.localeProvider = localeProvider;
    }

    /**
     * All six casts run before the constructor call, so a provider that returns the wrong type
     * throws ClassCastException and nothing is built.
     */
    @Override
    public final Object get() {
        DaoFactory dao = (DaoFactory) this.contextProvider.get();
        Settings settings = (Settings) this.settingsProvider.get();
        IncodeButtonKt localeDependency = (IncodeButtonKt) this.localeDependencyProvider.get();
        UserConfig config = (UserConfig) this.userProvider.get();
        EventsConfig eventsConfig = (EventsConfig) this.eventsProvider.get();
        LocaleProvider localeProvider = (LocaleProvider) this.localeProvider.get();

        // The arguments must stay in the constructor's parameter order, which matches the order
        // the values were fetched.
        return new zendesk.android.internal.frontendevents.a_2(dao, settings, localeDependency, config, eventsConfig, localeProvider);
    }
}
