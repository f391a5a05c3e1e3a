package co.fentetia.atlas.navigation;

import android.app.Activity;

import ns.d_2;
import ns.i_2;

public final class RecoveriesOptionsIntentFactoryImpl_Factory implements d_2 {

    public final i_2 activityProvider;

    public RecoveriesOptionsIntentFactoryImpl_Factory(i_2 activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        // Builds a new instance per call. A provider result that is not an Activity throws
        // ClassCastException.
        RecoveriesOptionsIntentFactoryImpl recoveriesOptionsIntentFactoryImpl = new RecoveriesOptionsIntentFactoryImpl((Activity) this.activityProvider.get());
        return recoveriesOptionsIntentFactoryImpl;
    }
}
