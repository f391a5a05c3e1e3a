package co.fentetia.loctierone.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loctierone.presentation.analytics.AmplitudeExits
import co.fentetia.loctierone.presentation.analytics.OfferDialogAmplitudeAnalytics
import co.fentetia.loctierone.presentation.viewmodels.utils.BaseViewModel
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType
import co.fentetia.views.util.DisplayText
import money.formatMoney
import mx.com.tala.R
import navigation.ReviewTermsNavigationEvent
import javax.inject.Inject

/**
 * The approved offer dialog (in no file; written from its fragment's calls and its analytics): the offered amount,
 * worded for a first loan or a later one; its primary button goes on to review the terms of that amount, its
 * secondary one closes it.
 */
class OfferViewModel @Inject constructor(
    private val analytics: OfferDialogAmplitudeAnalytics,
) : BaseViewModel() {

    private val message = MutableLiveData<DisplayText>()
    private var loanAmount: Money? = null

    fun getMessage(): LiveData<DisplayText> = message

    fun initialize(loanTypeId: Int, initialLoan: Boolean, loanAmount: Money, isHideLadderTest: Boolean) {
        this.loanAmount = loanAmount
        message.value = DisplayText.ResourceDisplayText(
            if (initialLoan) R.string.loc_tier_one_offer_first_message else R.string.loc_tier_one_offer_message,
            DisplayText.StringDisplayText(formatMoney(loanAmount, MoneyAmountFormatPattern.FULL)),
        )
    }

    fun onPrimaryCtaClicked() {
        analytics.trackExit(AmplitudeExits.offerDoneExit())
        loanAmount?.let { navigate(ReviewTermsNavigationEvent.NavigateToFragment(LocTierOneFragmentType.ReviewLoanTermsFragmentType(it))) }
    }

    fun onSecondaryCtaClicked() {
        analytics.trackExit(AmplitudeExits.offerDismissExit())
        closeScreen()
    }
}
