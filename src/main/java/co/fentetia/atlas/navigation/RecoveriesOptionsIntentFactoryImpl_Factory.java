/*
 * Dagger factory whose get builds a new RecoveriesOptionsIntentFactoryImpl from the Activity that
 * its provider supplies at that moment.
 */
package co.fentetia.atlas.navigation;

import android.app.Activity;

import ns.d_2;
import dagger.internal.Provider;

public final class RecoveriesOptionsIntentFactoryImpl_Factory implements d_2 {

    public final Provider activityProvider;

    public RecoveriesOptionsIntentFactoryImpl_Factory(Provider activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        RecoveriesOptionsIntentFactoryImpl recoveriesOptionsIntentFactoryImpl = new RecoveriesOptionsIntentFactoryImpl((Activity) this.activityProvider.get());
        return recoveriesOptionsIntentFactoryImpl;
    }
}
