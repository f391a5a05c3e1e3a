/*
 * Builds a new helper on each get, using buildAnalytics of the shared post-disbursal event as its
 * logging lambda. The view-model factory reaches it through the single instance below.
 */
package co.fentetia.atlas.topup.ui.dialog.takeover.analytics

import dagger.internal.Factory

public class TopUpTakeoverAmplitudeHelper_Factory : Factory<TopUpTakeoverAmplitudeHelper> {
  override fun `get`(): TopUpTakeoverAmplitudeHelper =
      TopUpTakeoverAmplitudeHelper_Factory.newInstance()

  public companion object {
    @JvmStatic
    public val instance: TopUpTakeoverAmplitudeHelper_Factory =
        TopUpTakeoverAmplitudeHelper_Factory()

    @JvmStatic
    public fun newInstance(): TopUpTakeoverAmplitudeHelper = TopUpTakeoverAmplitudeHelper(
      TopUpTakeoverAmplitudeHelper.PostDisbursalModelEvent.Companion.instance.buildAnalytics()
    )
  }
}
