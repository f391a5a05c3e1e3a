/*
 * Supplies the OnBackPressedDispatcher of whichever LoanSendingActivity the stored provider
 * returns, reading it again on every get.
 */
package co.fentetia.atlas.cashout.dagger

import co.fentetia.atlas.cashout.loansending.LoanSendingActivity
import androidx.activity.OnBackPressedDispatcher
import ls.b_2
import ns.d_2
import ns.e_2
import ns.i_2

public class LoanSendingActivityModule_Companion_ProvideBackPressDispatcherFactory(
  activityProvider: e_2<LoanSendingActivity>,
) : d_2<OnBackPressedDispatcher> {
  /**
   * Received as e_2 and stored as i_2.
   */
  public val activityProvider: i_2<LoanSendingActivity> = activityProvider

  public override fun `get`(): OnBackPressedDispatcher {
    val activity: LoanSendingActivity = activityProvider.get()
    // The dispatcher belongs to that activity, so it should not be held beyond that activity
    // instance's life.
    val onBackPressedDispatcher = activity.onBackPressedDispatcher
    b_2.m(onBackPressedDispatcher, "Cannot return null from a non-@Nullable @Provides method")
    return onBackPressedDispatcher
  }

  public companion object
}
