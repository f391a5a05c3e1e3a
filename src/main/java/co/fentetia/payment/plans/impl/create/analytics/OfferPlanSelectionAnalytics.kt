package co.fentetia.payment.plans.impl.create.analytics

interface OfferPlanSelectionAnalytics {

    /**
     * An empty companion object lets extension members be declared on OfferPlanSelectionAnalytics.
     */
    companion object

    fun logConfirmationPopupViewed(): Unit
    fun logPlanOptionSelected(numOfInstallments: Int): Unit
}
