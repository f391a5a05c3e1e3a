package co.fentetia.kyc.inputid.presentation

import co.fentetia.kyc.inputid.presentation.models.KycInputIdActivityData

/**
 * What the ID number screen asks of its presenter (no file held it; written from [KycInputIdActivity]'s calls and
 * [KycInputIdPresenter]'s overrides).
 */
interface KycInputIdPresenterContract {
    fun initialize(view: KycInputIdView, data: KycInputIdActivityData)

    fun onIdNumberChanged(idNumber: String)

    fun isValidInput(newText: CharSequence): Boolean

    fun submitIdNumber(idNumber: String)

    fun onConfirmDialogDismissed()

    fun onConfirmClicked()

    fun onNavigateBack()
}
