package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.wallet.apply.domain.model.CivilStatus
import co.fentetia.wallet.apply.domain.model.SourceFunds
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo

/** What the personal details screen calls on its presenter (written from the screen and [EnterPersonalDetailsPresenter]). */
interface PersonalDetailsPresenter {
    val view: PersonalDetailsView

    fun initialize(supplementalUserInfo: SupplementalUserInfo?, returnToSummary: Boolean)

    fun onBirthPlaceChanged(birthPlace: String)

    fun onMotherMaidenNameChanged(motherMaidenName: String)

    fun onSubmitClicked(birthPlace: String, motherMaidenName: String)

    fun onCivilStatusSelected(civilStatus: CivilStatus)

    fun onSourceFundsSelected(sourceFunds: SourceFunds)

    fun onNavigateBack()

    fun onActivityResult(requestCode: Int)
}
