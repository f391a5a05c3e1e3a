/*
 * Creates a new TopUpEducationAmplitudeHelper on each get(), passing in the analytics built from
 * the shared How It Works event. Because the factory needs no dependencies, it is exposed as one
 * static INSTANCE.
 */
package co.fentetia.atlas.topup.ui.education.analytics

import ns.d_2

public class TopUpEducationAmplitudeHelper_Factory : d_2<TopUpEducationAmplitudeHelper> {
  override fun `get`(): TopUpEducationAmplitudeHelper =
      TopUpEducationAmplitudeHelper(
          TopUpEducationAmplitudeHelper.HowItWorksEvent.howItWorksEvent.buildAnalytics())

  public companion object {
    @JvmStatic
    public val INSTANCE: TopUpEducationAmplitudeHelper_Factory =
        TopUpEducationAmplitudeHelper_Factory()
  }
}
