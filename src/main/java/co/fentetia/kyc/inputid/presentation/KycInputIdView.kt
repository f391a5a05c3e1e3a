package co.fentetia.kyc.inputid.presentation

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.WithFinish
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.kyc.domain.KycIdType
import co.fentetia.kyc.inputid.presentation.models.KycIdTypeUi

/**
 * The ID number screen as its presenter sees it (no file held it; written from [KycInputIdActivity] and
 * [KycInputIdPresenter]).
 */
interface KycInputIdView : LifecycleOwner, WithFinish, WithProgressIndicator {
    fun showIdType(kycIdTypeUi: KycIdTypeUi)

    fun showConfirmDialog(kycIdTypeUi: KycIdTypeUi, idNumber: String)

    fun showError(text: String?)

    fun hideError()

    fun setConfirmEnabled(enabled: Boolean)

    fun returnConfirmedId(type: KycIdType)
}
