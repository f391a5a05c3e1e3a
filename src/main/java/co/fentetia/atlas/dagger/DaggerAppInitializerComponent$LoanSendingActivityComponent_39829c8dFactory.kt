/*
 * Creates the loan sending activity component by forwarding the parent component and five bound
 * values to the Impl in that order: the activity, the sending model, the disbursement status, the
 * tutorial hooks and an m0 instance.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0

import co.fentetia.atlas.cashout.dagger.LoanSendingActivityComponent
import co.fentetia.atlas.cashout.loansending.LoanSendingActivity
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.hooks.BillPayTutorialHooks
import co.fentetia.model.LoanSendingModel

/**
 * The parent reference is the factory's only state, so one factory can create any number of
 * components that all share it.
 */
internal class `DaggerAppInitializerComponent$LoanSendingActivityComponent_39829c8dFactory`(
  @JvmField val appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : LoanSendingActivityComponent.Factory {
  /**
   * Builds no modules; the bound instances pass straight to the Impl.
   */
  override fun create(
    activity: LoanSendingActivity,
    loanSendingModel: LoanSendingModel,
    disbursementStatus: CashoutDisbursementStatus,
    tutorialHooksIgnore: BillPayTutorialHooks,
    fragmentActivityToShowSnackbar: m0
  ): LoanSendingActivityComponent = `DaggerAppInitializerComponent$LoanSendingActivityComponent_39829c8dImpl`(appInitializerComponentImpl,
      activity, loanSendingModel, disbursementStatus, tutorialHooksIgnore, fragmentActivityToShowSnackbar)
}
