package co.fentetia.loctierone.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loctierone.presentation.viewmodels.utils.BaseViewModel
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType
import navigation.ReviewTermsNavigationEvent
import javax.inject.Inject

/**
 * The credit tracker's host (in no file; written from its fragments' calls): it holds the tracker's card type, which the
 * tracker reads as its loan type, and an offered amount, whose terms its button opens; without an offer the button is hidden.
 */
class CreditTrackerHostViewModel @Inject constructor() : BaseViewModel() {

    var loanType: String? = null
        private set

    private var offeredAmount: Money? = null
    private var kycInfo: KycInfo? = null

    private val mutableViewTermsEnabled = MutableLiveData(false)
    val viewTermsEnabled: LiveData<Boolean> get() = mutableViewTermsEnabled

    fun loadOffer(offeredAmount: Money?, kycInfo: KycInfo?, cardType: String) {
        this.offeredAmount = offeredAmount
        this.kycInfo = kycInfo
        loanType = cardType
        mutableViewTermsEnabled.value = offeredAmount != null
    }

    fun onViewTermsClicked() {
        offeredAmount?.let {
            navigate(ReviewTermsNavigationEvent.NavigateToFragment(LocTierOneFragmentType.ReviewLoanTermsFragmentType(it, kycInfo)))
        }
    }

    fun onBackPressed() = closeScreen()
}
