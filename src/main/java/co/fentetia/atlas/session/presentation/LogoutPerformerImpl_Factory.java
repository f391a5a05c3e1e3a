/*
 * Produces a LogoutPerformerImpl on each get call, built on the Activity the stored provider
 * returns at that time, cast to Activity.
 */
package co.fentetia.atlas.session.presentation;

import android.app.Activity;

import ns.d_2;
import dagger.internal.Provider;

public final class LogoutPerformerImpl_Factory implements d_2 {
    public final Provider activityProvider;

    public LogoutPerformerImpl_Factory(Provider provider) {
        this.activityProvider = provider;
    }

    @Override
    public final Object get() {
        return new LogoutPerformerImpl((Activity) this.activityProvider.get());
    }
}
