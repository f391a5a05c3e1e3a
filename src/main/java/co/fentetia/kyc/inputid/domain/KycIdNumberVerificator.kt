package co.fentetia.kyc.inputid.domain

import co.fentetia.kyc.domain.KycIdType
import javax.inject.Inject

/**
 * Checks an ID number against its type (no file held it; written from the ID number presenter's calls): the numeric
 * IDs take digits only, the others letters and digits; [isValidPartial] accepts text while it is typed (empty too),
 * [isValid] a number that can be sent.
 */
class KycIdNumberVerificator @Inject constructor() {

    private fun inputType(type: KycIdType): KycIdInputType = when (type) {
        KycIdType.Philhealth, KycIdType.Philsys, KycIdType.Sss, KycIdType.Tin, KycIdType.Umid -> KycIdInputType.NUMERIC
        else -> KycIdInputType.ALPHANUMERIC
    }

    fun isValidPartial(type: KycIdType, text: CharSequence): Boolean = when (inputType(type)) {
        KycIdInputType.NUMERIC -> text.all(Char::isDigit)
        KycIdInputType.ALPHANUMERIC -> text.all(Char::isLetterOrDigit)
    }

    fun isValid(type: KycIdType, idNumber: String): Boolean = idNumber.isNotEmpty() && isValidPartial(type, idNumber)
}
