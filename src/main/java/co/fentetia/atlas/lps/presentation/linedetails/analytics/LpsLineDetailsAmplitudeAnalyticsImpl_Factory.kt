/*
 * Creates LpsLineDetailsAmplitudeAnalyticsImpl for d_2; get() builds a new instance on every call,
 * and INSTANCE is a single shared factory.
 */
package co.fentetia.atlas.lps.presentation.linedetails.analytics

import ns.d_2

public class LpsLineDetailsAmplitudeAnalyticsImpl_Factory :
    d_2<LpsLineDetailsAmplitudeAnalyticsImpl> {
  public override fun `get`(): LpsLineDetailsAmplitudeAnalyticsImpl =
      LpsLineDetailsAmplitudeAnalyticsImpl()

  public companion object {
    // JvmField exposes INSTANCE to Java as a static field rather than through a getter.
    @JvmField
    public val INSTANCE: LpsLineDetailsAmplitudeAnalyticsImpl_Factory =
        LpsLineDetailsAmplitudeAnalyticsImpl_Factory()
  }
}
