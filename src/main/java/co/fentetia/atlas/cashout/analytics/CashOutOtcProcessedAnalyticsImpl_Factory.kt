/*
 * Supplies CashOutOtcProcessedAnalyticsImpl through Dagger's Factory interface. The class has no
 * dependencies, so create() always returns one shared factory, while each get() builds a new
 * analytics object.
 */
package co.fentetia.atlas.cashout.analytics

import dagger.internal.Factory

class CashOutOtcProcessedAnalyticsImpl_Factory private constructor() :
    Factory<CashOutOtcProcessedAnalyticsImpl> {
    override fun get(): CashOutOtcProcessedAnalyticsImpl {
        return newInstance()
    }

    companion object {
        fun create(): CashOutOtcProcessedAnalyticsImpl_Factory {
            return InstanceHolder.INSTANCE
        }

        fun newInstance(): CashOutOtcProcessedAnalyticsImpl {
            return CashOutOtcProcessedAnalyticsImpl()
        }
    }

    /**
     * The nested object creates the shared factory only when create() first reads INSTANCE.
     */
    private object InstanceHolder {
        val INSTANCE: CashOutOtcProcessedAnalyticsImpl_Factory =
            CashOutOtcProcessedAnalyticsImpl_Factory()
    }
}
