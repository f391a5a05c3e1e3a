package co.fentetia.wallet.apply.presentation.mvp

import androidx.lifecycle.LifecycleOwner
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.presentation.model.CivilStatusItem
import co.fentetia.wallet.apply.presentation.model.SourceFundsItem

/** The application's personal details screen as its presenter drives it (written from the screen, which implements it). */
interface PersonalDetailsView : LifecycleOwner {
    fun fillFields(birthPlace: String, civilStatus: String?, motherMaidenName: String, sourceFunds: String?)

    fun showCivilStatuses(civilStatuses: List<CivilStatusItem>)

    fun showSourceFunds(sourceFunds: List<SourceFundsItem>)

    fun showBirthPlaceError(show: Boolean)

    fun showMotherMaidenNameError(show: Boolean)

    fun setSubmitEnabled(enabled: Boolean)

    fun finishWithResult(data: SupplementalUserInfo?)

    fun finish()
}
