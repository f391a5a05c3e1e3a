/*
 * Copies the b and c fields of a c_2 into typed fields, casting them to Supplier2 and
 * ActionAdapter. A value of the wrong type throws ClassCastException in the constructor.
 */
package debugsettings;

import io.sentry.internal.debugmeta.c_2;

public final class DebugMetaSettings {
    public final functions.Supplier2 provider;
    public final ActionAdapter config;

    public DebugMetaSettings(c_2 support) {
        provider = (functions.Supplier2) support.b;
        config = (ActionAdapter) support.c;
    }
}
