/*
 * Contract for offer plan selection analytics, covering screen and confirmation pop-up views, plan
 * picks by installment count, clicks, pop-up element clicks, and errors tagged with an
 * AmplitudeProcessingType.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType

interface OfferPlanSelectionAnalytics {

    companion object

    fun logConfirmationPopupViewed(): Unit
    fun logPlanOptionSelected(numOfInstallments: Int): Unit
    fun logScreenViewed(): Unit
    fun logClick(ctaKey: String): Unit
    /**
     * errorMessage may be null, while errorReason and processingType must always be given.
     */
    fun logError(errorReason: String, processingType: AmplitudeProcessingType, errorMessage: String?): Unit
    fun logPopUpClick(popUpName: String, popUpElement: String): Unit
}
