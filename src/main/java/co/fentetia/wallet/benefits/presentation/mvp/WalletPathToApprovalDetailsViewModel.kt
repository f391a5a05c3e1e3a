package co.fentetia.wallet.benefits.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.wallet.benefits.domain.model.CreditBenefits
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitAdditionalInfoItem
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitsTermsAndConditionsResources

/**
 * The path to approval's details screen's view model (in no file of the first commit; written from the screen's
 * calls): the details that it shows for the benefits it is given, its terms' link, and the way back.
 */
abstract class WalletPathToApprovalDetailsViewModel : BaseActivityRxViewModel(), ViewModelCallbacks, PresenterContract {

    data class Details(
        val title: String,
        val subtitle: String,
        val iconRes: Int,
        val additionalInfo: List<CreditBenefitAdditionalInfoItem>,
        val termsAndConditions: CreditBenefitsTermsAndConditionsResources,
    )

    abstract val details: LiveData<Details>

    abstract fun updateBenefits(creditBenefits: CreditBenefits)

    abstract fun openLink(linkUrlString: String)
}
