package co.fentetia.atlas.lps.presentation.agreements

import android.app.Activity
import ns.d_2
import ns.e_2

public class LpsLineAgreementsNavigatorImpl_Factory(
  private val activityProvider: e_2,
) : d_2<LpsLineAgreementsNavigatorImpl> {
  /**
   * The provided value must be an Activity, or this cast throws.
   */
  override fun `get`(): LpsLineAgreementsNavigatorImpl = LpsLineAgreementsNavigatorImpl(activityProvider.get() as
      Activity)

  public companion object {
  }
}
