package co.fentetia.atlas.lps.presentation.linedetails.analytics

import di.InstanceSupplier

public class LpsLineDetailsAmplitudeAnalyticsImpl_Factory :
    InstanceSupplier<LpsLineDetailsAmplitudeAnalyticsImpl> {
  /**
   * Each call builds a new instance; nothing is cached.
   */
  public override fun `get`(): LpsLineDetailsAmplitudeAnalyticsImpl =
      LpsLineDetailsAmplitudeAnalyticsImpl()

  public companion object {
    @JvmField
    public val INSTANCE: LpsLineDetailsAmplitudeAnalyticsImpl_Factory =
        LpsLineDetailsAmplitudeAnalyticsImpl_Factory()
  }
}
