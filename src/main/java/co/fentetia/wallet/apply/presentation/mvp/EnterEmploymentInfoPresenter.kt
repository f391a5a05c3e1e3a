package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.wallet.apply.domain.model.EmploymentInfo
import co.fentetia.wallet.apply.domain.model.EmploymentStatus
import co.fentetia.wallet.apply.domain.model.EmploymentType
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.presentation.analytics.EnterEmploymentInfoAnalytics
import co.fentetia.walletmodule.apply.presentation.mapper.EmploymentItemMapper
import co.fentetia.walletmodule.apply.presentation.navigation.ConfirmKycDetailsNavigator
import javax.inject.Inject

/**
 * The application's employment info (in no file of the first commit; written from the screen's calls and the other
 * steps' presenters): a status, a nature of work and an employer's name enable save; from the summary the info goes
 * back as the result, otherwise the KYC details review opens with everything entered so far, and its OK ends this step.
 */
class EnterEmploymentInfoPresenter @Inject constructor(
    private val view: EnterEmploymentInfoView,
    private val itemMapper: EmploymentItemMapper,
    private val confirmKycDetailsNavigator: ConfirmKycDetailsNavigator,
    private val analytics: EnterEmploymentInfoAnalytics,
) {
    private lateinit var supplementalUserInfo: SupplementalUserInfo
    private lateinit var postalCode: String
    private var returnToSummary = false

    private var employmentStatus: EmploymentStatus? = null
    private var employmentType: EmploymentType? = null
    private var employerNameValid = false

    fun initialize(supplementalUserInfo: SupplementalUserInfo, postalCode: String, employmentInfo: EmploymentInfo?, returnToSummary: Boolean) {
        this.supplementalUserInfo = supplementalUserInfo
        this.postalCode = postalCode
        this.returnToSummary = returnToSummary
        val statuses = EmploymentStatus.values().map(itemMapper::map)
        val types = EmploymentType.values().map(itemMapper::map)
        view.showEmploymentStatuses(statuses)
        view.showEmploymentTypes(types)
        employmentInfo?.let { info ->
            employmentStatus = info.status
            employmentType = info.natureOfWork
            view.showEmploymentInfo(
                statuses.firstOrNull { it.employmentStatus == info.status }?.label,
                types.firstOrNull { it.employmentType == info.natureOfWork }?.label,
                info.companyName
            )
        }
    }

    fun onEmployerNameChanged(employerName: String) {
        employerNameValid = employerName.isNotBlank()
        view.showEmployerNameError(!employerNameValid)
        updateSaveEnabled()
    }

    fun onEmploymentStatusSelected(employmentStatus: EmploymentStatus) {
        this.employmentStatus = employmentStatus
        updateSaveEnabled()
    }

    fun onEmploymentTypeSelected(employmentType: EmploymentType) {
        this.employmentType = employmentType
        updateSaveEnabled()
    }

    fun onSaveClicked(employerName: String) {
        val employmentInfo = EmploymentInfo(requireNotNull(employmentStatus), requireNotNull(employmentType), employerName.trim())
        if (returnToSummary) {
            view.finishWithResult(employmentInfo)
        } else {
            confirmKycDetailsNavigator.navigate(supplementalUserInfo, postalCode, employmentInfo, REQUEST_CODE_CONFIRM_KYC_DETAILS)
        }
        analytics.logExit(AmplitudeExit.next())
    }

    fun onActivityResult(requestCode: Int) {
        if (requestCode == REQUEST_CODE_CONFIRM_KYC_DETAILS) {
            view.finishWithResult(null)
        }
    }

    fun onNavigateBack() {
        view.finish()
        analytics.logExit(AmplitudeExit.BACK)
    }

    private fun updateSaveEnabled() =
        view.setSaveButtonEnabled(employerNameValid && employmentStatus != null && employmentType != null)

    private companion object {
        const val REQUEST_CODE_CONFIRM_KYC_DETAILS = 1
    }
}
