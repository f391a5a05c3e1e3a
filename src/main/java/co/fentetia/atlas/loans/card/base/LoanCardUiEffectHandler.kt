package co.fentetia.atlas.loans.card.base

/**
 * Carries out the loan card view model's effects on the screen; bound in the activity scope.
 */
interface LoanCardUiEffectHandler {
    fun handleUiEffect(effect: LoanCardViewModel.UiEffect)
}
