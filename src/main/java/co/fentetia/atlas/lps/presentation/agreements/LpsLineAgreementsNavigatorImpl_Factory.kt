/*
 * Builds a new LpsLineAgreementsNavigatorImpl on every get() call, handing it the Activity that
 * activityProvider returns at that moment.
 */
package co.fentetia.atlas.lps.presentation.agreements

import android.app.Activity
import ns.d_2
import ns.i_2

public class LpsLineAgreementsNavigatorImpl_Factory(
  private val activityProvider: i_2<out Activity>,
) : d_2<LpsLineAgreementsNavigatorImpl> {
  override fun `get`(): LpsLineAgreementsNavigatorImpl = LpsLineAgreementsNavigatorImpl(activityProvider.get())

  public companion object {
  }
}
