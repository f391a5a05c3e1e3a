package co.fentetia.loctierone.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loctierone.presentation.analytics.AmplitudeExits
import co.fentetia.loctierone.presentation.analytics.GraduationDialogAmplitudeAnalytics
import co.fentetia.loctierone.presentation.viewmodels.utils.BaseViewModel
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType
import co.fentetia.views.util.DisplayText
import money.formatMoney
import mx.com.tala.R
import navigation.ReviewTermsNavigationEvent
import javax.inject.Inject

/**
 * The graduation dialog (in no file; written from its fragment's calls and its analytics): the message with the
 * offered amount; its primary button goes on to review the terms of that amount, its secondary one closes it.
 */
class GraduationViewModel @Inject constructor(
    private val analytics: GraduationDialogAmplitudeAnalytics,
) : BaseViewModel() {

    private val message = MutableLiveData<DisplayText>()
    private var amountOffered: Money? = null

    fun getMessage(): LiveData<DisplayText> = message

    fun initialize(amountOffered: Money) {
        this.amountOffered = amountOffered
        message.value = DisplayText.ResourceDisplayText(
            R.string.loc_tier_one_graduation_message,
            DisplayText.StringDisplayText(formatMoney(amountOffered, MoneyAmountFormatPattern.FULL)),
        )
    }

    fun onPrimaryCtaClicked() {
        analytics.trackExit(AmplitudeExits.doneExit())
        amountOffered?.let { navigate(ReviewTermsNavigationEvent.NavigateToFragment(LocTierOneFragmentType.ReviewLoanTermsFragmentType(it))) }
    }

    fun onSecondaryCtaClicked() {
        analytics.trackExit(AmplitudeExits.dismissExit())
        closeScreen()
    }
}
