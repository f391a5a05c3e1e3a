/*
 * Builds LpsPurposeSurveyNavigatorImpl from an injected activity provider for dependency-injection
 * wiring.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey.navigation

import android.app.Activity

import ns.d_2
import ns.i_2

public class LpsPurposeSurveyNavigatorImpl_Factory(
  private val activity: i_2<Activity>,
) : d_2<LpsPurposeSurveyNavigatorImpl> {
  /**
   * Creates a new navigator on every call, fetching the activity then rather than when the factory
   * is built.
   */
  override fun `get`(): LpsPurposeSurveyNavigatorImpl =
      LpsPurposeSurveyNavigatorImpl(activity.`get`())

  public companion object {
    // JvmStatic lets Java callers call create directly on the class.
    @JvmStatic
    public fun create(activity: i_2<Activity>): LpsPurposeSurveyNavigatorImpl_Factory =
        LpsPurposeSurveyNavigatorImpl_Factory(activity)
  }
}
