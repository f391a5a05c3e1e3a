package co.fentetia.walletmodule.apply.domain.validation

import javax.inject.Inject

/** The personal details' text fields (written for their presenter): each must hold more than blanks. */
class PersonalInfoValidator @Inject constructor() {
    fun isBirthPlaceValid(birthPlace: String) = birthPlace.isNotBlank()

    fun isMotherMaidenNameValid(motherMaidenName: String) = motherMaidenName.isNotBlank()
}
