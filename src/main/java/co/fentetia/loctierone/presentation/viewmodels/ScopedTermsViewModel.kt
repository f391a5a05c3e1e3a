package co.fentetia.loctierone.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loctierone.domain.models.ReviewTermsUiModel
import co.fentetia.loctierone.presentation.viewmodels.utils.BaseViewModel

/**
 * The review terms screen: the offered term, the acceptance checkbox, the links and the accept action.
 */
abstract class ScopedTermsViewModel : BaseViewModel() {
    abstract val termsLiveData: MutableLiveData<ReviewTermsUiModel>
    abstract val checkedLiveData: MutableLiveData<Boolean>

    abstract fun onStartWithData(offeredAmount: Money?, kycInfo: KycInfo?)
    abstract fun onCheckboxChanged(checked: Boolean)
    abstract fun acceptLoanAction()
    abstract fun onFeesLinkClicked()
    abstract fun onAgreementLinkClicked()
    abstract fun onBackPressed()
}
