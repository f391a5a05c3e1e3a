/*
 * Declares logging calls for a recommendation intro screen, one for each view, user action or
 * failure.
 */
package co.fentetia.payment.plans.impl.create.analytics

interface RecommendationIntroAnalytics {
    fun logScreenView()
    fun logBackPressed(numberOfOptions: Int)
    fun logNotInterestedClicked(numberOfOptions: Int)
    fun logCloseClicked(numberOfOptions: Int)
    fun logClaimOfferClicked(numberOfOptions: Int)
    fun logErrorClicked(numberOfOptions: Int)
    /**
     * The only call that takes the failure instead of an option count.
     */
    fun logLoadingFailed(throwable: Throwable)
    fun logConfirmationPopupViewed(numberOfOptions: Int)
}
