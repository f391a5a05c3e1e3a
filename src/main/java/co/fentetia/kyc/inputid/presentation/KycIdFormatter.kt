package co.fentetia.kyc.inputid.presentation

import co.fentetia.kyc.domain.KycIdType
import javax.inject.Inject

/**
 * The ID number as the confirmation shows it (no file held it; written from the ID number presenter's call): the
 * letters upper-cased, as the ID card prints them.
 */
class KycIdFormatter @Inject constructor() {
    fun format(type: KycIdType, idNumber: String): String = idNumber.uppercase()
}
