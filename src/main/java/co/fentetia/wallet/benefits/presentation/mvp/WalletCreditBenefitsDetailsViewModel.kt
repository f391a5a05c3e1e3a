/*
 * Declares the contract for a credit-benefits details screen. Callers push benefits in through
 * updateBenefits and observe read-only LiveData for offers, qualifications, a threshold ladder,
 * terms, titles and icons. Unit-valued streams signal closing and cash-in navigation.
 */
package co.fentetia.wallet.benefits.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.wallet.benefits.domain.model.CreditBenefitOffer
import co.fentetia.wallet.benefits.domain.model.CreditBenefits
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitOfferItem
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitsTermsAndConditionsResources
import co.fentetia.wallet.benefits.presentation.model.QualificationItem

abstract class WalletCreditBenefitsDetailsViewModel :
    BaseActivityRxViewModel(),
    ViewModelCallbacks,
    ErrorSource,
    PresenterContract {

    abstract val goalIconRes: LiveData<Int>

    abstract fun updateBenefits(creditBenefits: CreditBenefits)

    /**
     * Takes a raw URL string, while termsAndConditions exposes only string resource ids.
     */
    abstract fun openLink(linkUrlString: String)

    abstract val cashInNavigationEvent: LiveData<Unit>

    abstract val offerItems: LiveData<List<CreditBenefitOfferItem>>

    abstract val qualifications: LiveData<List<QualificationItem>>

    abstract val thresholdLadder: LiveData<RepaidThresholdLadderData>

    abstract val closeEvents: LiveData<Unit>

    abstract val termsAndConditions: LiveData<CreditBenefitsTermsAndConditionsResources>

    /**
     * Takes no arguments, so an implementation must keep whatever it needs to repeat the last
     * attempt.
     */
    abstract fun retry()

    abstract val headerTitle: LiveData<String>

    abstract val title: LiveData<Pair<String, String>>

    /**
     * Pairs any number of offers with exactly three badge icon ids; nothing here ties the list
     * length to three.
     */
    data class RepaidThresholdLadderData(
        val offersList: List<CreditBenefitOffer>,
        val firstBadgeIconResId: Int,
        val secondBadgeIconResId: Int,
        val thirdBadgeIconResId: Int,
    )
}
