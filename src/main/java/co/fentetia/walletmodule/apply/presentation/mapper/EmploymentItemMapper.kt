package co.fentetia.walletmodule.apply.presentation.mapper

import co.fentetia.wallet.apply.domain.model.EmploymentStatus
import co.fentetia.wallet.apply.domain.model.EmploymentType
import co.fentetia.wallet.apply.presentation.model.EmploymentStatusItem
import co.fentetia.wallet.apply.presentation.model.EmploymentTypeItem
import javax.inject.Inject

/** Employment statuses and natures of work as the employment info's lists show them (written for its presenter). */
class EmploymentItemMapper @Inject constructor() {
    fun map(employmentStatus: EmploymentStatus) = EmploymentStatusItem(employmentStatus.label(), employmentStatus)

    fun map(employmentType: EmploymentType) = EmploymentTypeItem(employmentType.label(), employmentType)
}
