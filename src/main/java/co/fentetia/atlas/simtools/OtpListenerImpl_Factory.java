/*
 * Assembles an OtpListenerImpl on each get call from an application context provider, a
 * TelephonyTools provider and a receiver it constructs itself.
 */
package co.fentetia.atlas.simtools;

import android.content.Context;

import co.fentetia.atlas.android.core.simtools.TelephonyTools;
import co.fentetia.atlas.android.core.simtools.TelephonyToolsImpl_Factory;
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory;

import ns.d_2;
import dagger.internal.Provider;

public final class OtpListenerImpl_Factory implements d_2 {
    public final Provider contextProvider;
    public final Provider telephonyToolsProvider;

    public OtpListenerImpl_Factory(AppInitializerModule_ProvideApplicationContextFactory contextFactory,
            TelephonyToolsImpl_Factory telephonyToolsFactory) {
        this.contextProvider = contextFactory;
        this.telephonyToolsProvider = telephonyToolsFactory;
    }

    @Override
    public final Object get() {
        // The OtpBroadcastReceiver is created directly, not through OtpBroadcastReceiver_Factory,
        // so every listener gets its own receiver. Both provider results are cast and throw
        // ClassCastException if their types differ.
        return new OtpListenerImpl((Context) this.contextProvider.get(), new OtpBroadcastReceiver(), (TelephonyTools) this.telephonyToolsProvider.get());
    }
}
