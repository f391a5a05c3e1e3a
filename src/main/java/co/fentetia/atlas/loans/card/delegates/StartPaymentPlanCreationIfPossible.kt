/*
 * Asks the delegate's recoveries use case for its status and sends NavigateToCreatePaymentPlan
 * only when a plan can be created.
 */
package co.fentetia.atlas.loans.card.delegates

internal class StartPaymentPlanCreationIfPossible(
  private val loanCardDelegate: LoanCardDelegateImpl
) {
  suspend fun run() {
    val recoveriesStatus = loanCardDelegate.getRecoveriesStatusUseCase.getStatus()
    if (recoveriesStatus.canCreatePaymentPlan) {
      loanCardDelegate.sendEvent(LoanCardDelegate.Event.NavigateToCreatePaymentPlan)
    }
  }
}
