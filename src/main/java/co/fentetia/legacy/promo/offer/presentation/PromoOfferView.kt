package co.fentetia.legacy.promo.offer.presentation

import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.promo.offer.domain.models.DeclineInfo
import co.fentetia.legacy.promo.offer.domain.models.OptInOption
import co.fentetia.legacy.promo.offer.domain.models.PromoTerm

/** The promo offer screen as its presenter drives it (no file held it; written from the screen's members). */
interface PromoOfferView : ProgressIndicator, LifecycleOwner {
    fun setTitle(title: String)
    fun loadLogo(logoUrl: String)
    fun setPromoImage(@DrawableRes imageRes: Int)
    fun hideLogo()
    fun setAgreeLearnMoreLink(url: String)
    fun showAgreeOption(option: OptInOption)
    fun showDeclineOption(option: OptInOption)
    fun showLoanTerms(loanTerms: List<PromoTerm>)
    fun hideTermsList()
    fun showPromoCode(code: String)
    fun showContent()
    fun showError()
    fun setupDeclineDialog(info: DeclineInfo)
}
