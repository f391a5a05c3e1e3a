package co.fentetia.atlas.dagger

import androidx.fragment.app.m0

import co.fentetia.atlas.cashout.dagger.LoanSendingActivityComponent
import co.fentetia.atlas.cashout.loansending.LoanSendingActivity
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.hooks.`BillPayTutorialHooks$Companion$ignore$1`
import co.fentetia.model.LoanSendingModel

/**
 * Keeps the parent component for the LoanSendingActivityComponent it builds.
 */
internal class `DaggerAppInitializerComponent$LoanSendingActivityComponent_39829c8dFactory`(
  @JvmField val appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : LoanSendingActivityComponent.Factory {
  /**
   * Builds no modules. The three nullable arguments pass straight to the Impl, so a null stays
   * null there.
   */
  override fun create(
    activity: LoanSendingActivity,
    loanSendingModel: LoanSendingModel?,
    cashoutDisbursementStatus: CashoutDisbursementStatus?,
    ignore: `BillPayTutorialHooks$Companion$ignore$1`?,
    fragment: m0
  ): LoanSendingActivityComponent = `DaggerAppInitializerComponent$LoanSendingActivityComponent_39829c8dImpl`(appInitializerComponentImpl,
      activity, loanSendingModel, cashoutDisbursementStatus, ignore, fragment)
}
