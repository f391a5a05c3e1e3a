/*
 * Creates SurveyCrashRcaAnalyticsImpl with no dependencies; both get() and the static newInstance
 * build a new one.
 */
package co.fentetia.atlas.android.core.analytics

import ns.d_2

object SurveyCrashRcaAnalyticsImpl_Factory : d_2<SurveyCrashRcaAnalyticsImpl> {
    override fun get(): SurveyCrashRcaAnalyticsImpl = newInstance()

    @JvmStatic
    fun newInstance(): SurveyCrashRcaAnalyticsImpl = SurveyCrashRcaAnalyticsImpl()
}
