/*
 * Returns a new OtpBroadcastReceiver from every get call; the holder class keeps one shared
 * factory instance.
 */
package co.fentetia.atlas.simtools;

import ns.d_2;

public final class OtpBroadcastReceiver_Factory implements d_2 {
    @Override
    public final Object get() {
        return new OtpBroadcastReceiver();
    }

    public abstract static class InstanceHolder {
        public static final OtpBroadcastReceiver_Factory instance = new OtpBroadcastReceiver_Factory();
    }
}
