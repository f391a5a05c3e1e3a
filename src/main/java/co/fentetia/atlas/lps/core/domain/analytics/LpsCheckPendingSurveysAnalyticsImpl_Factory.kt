/*
 * Creates a new LpsCheckPendingSurveysAnalyticsImpl on each get(). The factory itself is shared
 * through the INSTANCE singleton.
 */
package co.fentetia.atlas.lps.core.domain.analytics

import ns.Factory

class LpsCheckPendingSurveysAnalyticsImpl_Factory : Factory<LpsCheckPendingSurveysAnalyticsImpl> {
  override fun `get`(): LpsCheckPendingSurveysAnalyticsImpl = LpsCheckPendingSurveysAnalyticsImpl()

  public companion object {
    @JvmField
    public val INSTANCE: LpsCheckPendingSurveysAnalyticsImpl_Factory =
        LpsCheckPendingSurveysAnalyticsImpl_Factory()
  }
}
