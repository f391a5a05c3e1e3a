/*
 * Dagger factory that creates a new InterruptionAnalyticsImpl on each get call.
 */
package co.fentetia.atlas.interruption.analytics

import dagger.internal.Factory

object InterruptionAnalyticsImpl_Factory : Factory<InterruptionAnalyticsImpl> {
    override fun get(): InterruptionAnalyticsImpl = InterruptionAnalyticsImpl()
}
