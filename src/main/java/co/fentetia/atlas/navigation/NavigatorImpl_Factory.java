/*
 * Dagger factory that builds a NavigatorImpl from an Activity provider and a
 * RecoveriesOptionsIntentFactoryImpl_Factory. Each get call builds a new navigator.
 */
package co.fentetia.atlas.navigation;

import android.app.Activity;

import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory;

import ns.d_2;
import dagger.internal.Provider;

public final class NavigatorImpl_Factory implements d_2 {

    public final Provider activityProvider;
    public final RecoveriesOptionsIntentFactoryImpl_Factory intentFactoryProvider;

    public NavigatorImpl_Factory(Provider activityProvider,
            RecoveriesOptionsIntentFactoryImpl_Factory recoveriesOptionsIntentFactoryImpl_Factory) {
        this.activityProvider = activityProvider;
        this.intentFactoryProvider = recoveriesOptionsIntentFactoryImpl_Factory;
    }

    @Override
    public Object get() {
        // The intent factory's get also builds a new RecoveriesOptionsIntentFactoryImpl, so each
        // navigator gets its own intent factory. The activity value must be an Activity for the
        // cast.
        NavigatorImpl navigatorImpl = new NavigatorImpl((Activity) this.activityProvider.get(), (RecoveriesOptionsIntentFactory) this.intentFactoryProvider.get());
        return navigatorImpl;
    }
}
