/*
 * A dependency-free factory that returns a new analytics instance, using the default event
 * definition, on every get(). The shared INSTANCE means callers never need another factory.
 */
package co.fentetia.ptp.domain.analytics

import ns.Factory

class RecoveriesOptionsAmplitudeAnalyticsImpl_Factory : Factory<RecoveriesOptionsAmplitudeAnalyticsImpl> {
    override fun get(): RecoveriesOptionsAmplitudeAnalyticsImpl {
        return RecoveriesOptionsAmplitudeAnalyticsImpl()
    }

    companion object {
        @JvmField
        val INSTANCE: RecoveriesOptionsAmplitudeAnalyticsImpl_Factory =
            RecoveriesOptionsAmplitudeAnalyticsImpl_Factory()
    }
}
