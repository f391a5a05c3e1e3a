package co.fentetia.kyc.inputid.presentation.mappers

import co.fentetia.kyc.domain.KycIdType
import co.fentetia.kyc.inputid.presentation.models.KycIdTypeUi
import javax.inject.Inject
import mx.com.tala.R

/**
 * What the ID number screen shows for an ID type (no file held it; written from the ID number presenter's calls): the
 * type's name as the title, and the field's label, hints, button and confirmation title.
 */
class KycIdTypeDomainToUiMapper @Inject constructor() {
    fun map(type: KycIdType) = KycIdTypeUi(
        image = R.drawable.ic_kyc_instruction_id,
        title = type.fromKycIdTypeToText(),
        inputLabel = R.string.kycsel_input_id_label,
        inputHint = R.string.kycsel_input_id_hint,
        underInputHint = R.string.kycsel_input_id_under_hint,
        buttonText = R.string.kycsel_input_id_button,
        dialogTitle = R.string.kycsel_input_id_dialog_title,
    )
}
