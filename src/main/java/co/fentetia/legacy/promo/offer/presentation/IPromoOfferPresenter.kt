package co.fentetia.legacy.promo.offer.presentation

/** What the promo offer screen asks of its presenter (no file held it; written from the screen's calls). */
interface IPromoOfferPresenter {
    fun onStart()
    fun onNavigateBack()
    fun onRetry()
    fun onOptInSelected(consent: Boolean)
    fun onLearnMoreClicked(url: String)
}
