package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.wallet.apply.domain.model.EmploymentInfo
import co.fentetia.wallet.apply.presentation.model.EmploymentStatusItem
import co.fentetia.wallet.apply.presentation.model.EmploymentTypeItem

/** The application's employment info screen as its presenter drives it (written from the screen, which implements it). */
interface EnterEmploymentInfoView {
    fun showEmploymentStatuses(employmentStatusList: List<EmploymentStatusItem>)

    fun showEmploymentTypes(employmentTypeList: List<EmploymentTypeItem>)

    fun showEmploymentInfo(employmentStatus: String?, employmentType: String?, employerName: String)

    fun showEmployerNameError(visible: Boolean)

    fun setSaveButtonEnabled(enabled: Boolean)

    fun finishWithResult(employmentInfo: EmploymentInfo?)

    fun finish()
}
