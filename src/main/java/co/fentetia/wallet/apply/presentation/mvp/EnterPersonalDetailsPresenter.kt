/*
 * Holds the form state for the personal details screen and turns view events into validation,
 * submit enabling and navigation. Initialization fills both spinners with one item per enum
 * constant, in declaration order, and optionally prefills the fields. Each text change or spinner
 * pick updates one piece of state and then recomputes whether all four inputs are acceptable.
 * Submit either returns the info to the summary or opens the address confirmation, and a
 * successful result from that step closes this screen.
 */
package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.walletmodule.apply.domain.validation.PersonalInfoValidator
import co.fentetia.walletmodule.apply.presentation.mapper.CivilStatusItemMapper
import co.fentetia.walletmodule.apply.presentation.mapper.SourceFundsItemMapper
import co.fentetia.walletmodule.apply.presentation.navigation.ConfirmPhysicalAddressNavigator
import co.fentetia.wallet.apply.domain.model.CivilStatus
import co.fentetia.wallet.apply.domain.model.SourceFunds
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.presentation.analytics.PersonalInfoAmplitudeAnalytics
import co.fentetia.wallet.apply.presentation.analytics.PersonalInfoBrazeAnalytics
import co.fentetia.wallet.apply.presentation.model.CivilStatusItem
import co.fentetia.wallet.apply.presentation.model.SourceFundsItem
import javax.inject.Inject

// Request code used when navigating on to the physical address confirmation.
private const val RESULT_CODE_CONFIRM_PERSONAL_DETAILS = 1

class EnterPersonalDetailsPresenter @Inject constructor(
  override val view: PersonalDetailsView,
  private val confirmPhysicalAddressNavigator: ConfirmPhysicalAddressNavigator,
  private val civilStatusItemMapper: CivilStatusItemMapper,
  private val sourceFundsItemMapper: SourceFundsItemMapper,
  private val personalInfoValidator: PersonalInfoValidator,
  private val amplitudeAnalytics: PersonalInfoAmplitudeAnalytics,
  private val brazeAnalytics: PersonalInfoBrazeAnalytics
) : LifecycleStopAwareRxPresenter<PersonalDetailsView>(view), PersonalDetailsPresenter {

  /**
   * This is set once in initialize and chooses the submit target.
   */
  private var returnToSummary: Boolean = false

  /**
   * These flags start false and change only through the text change callbacks, so a prefilled form
   * stays disabled until fillFields triggers those callbacks.
   */
  private var birthPlaceValid = false
  private var motherMaidenNameValid = false
  /**
   * These stay null until a spinner pick or prefilled info sets them, and submit requires both to
   * be set.
   */
  private var civilStatus: CivilStatus? = null
  private var sourceFunds: SourceFunds? = null

  override fun initialize(supplementalUserInfo: SupplementalUserInfo?, returnToSummary: Boolean) {
    val civilStatuses = buildCivilStatusItems()
    val sourceFunds = buildSourceFundsItems()

    view.run {
      showCivilStatuses(civilStatuses)
      showSourceFunds(sourceFunds)
    }

    this.returnToSummary = returnToSummary
    // The selections are stored before fillFields runs. When the text watchers fire during the
    // fill, isFormValid already sees them, so a valid prefilled form enables submit right away.
    supplementalUserInfo?.let { details ->
      civilStatus = details.civilStatus
      this.sourceFunds = details.sourceFunds

      // The lookup is by enum value. If no item matches, the spinner gets a null label even though
      // the stored value is still set.
      val civilStatusFilledItem = civilStatuses.firstOrNull { it.civilStatus == details.civilStatus }
      val sourceFundsFilledItem = sourceFunds.firstOrNull { it.sourceFunds == details.sourceFunds }

      view.fillFields(
          details.birthPlace,
          civilStatusFilledItem?.label,
          details.motherMaidenName,
          sourceFundsFilledItem?.label
      )
    }
  }

  override fun onBirthPlaceChanged(birthPlace: String) {
    birthPlaceValid = personalInfoValidator.isBirthPlaceValid(birthPlace)
    view.showBirthPlaceError(!birthPlaceValid)
    updateSubmitEnabled(isFormValid())
  }

  override fun onMotherMaidenNameChanged(motherMaidenName: String) {
    motherMaidenNameValid = personalInfoValidator.isMotherMaidenNameValid(motherMaidenName)
    view.showMotherMaidenNameError(!motherMaidenNameValid)
    updateSubmitEnabled(isFormValid())
  }

  /**
   * requireNotNull throws if a selection is missing. The view only enables submit when isFormValid
   * is true, which includes both selections.
   */
  override fun onSubmitClicked(birthPlace: String, motherMaidenName: String) {
    val supplementalUserInfo = SupplementalUserInfo(
        birthPlace.trim(),
        requireNotNull(civilStatus),
        motherMaidenName.trim(),
        requireNotNull(sourceFunds)
    )
    when {
      returnToSummary -> view.finishWithResult(supplementalUserInfo)
      else -> confirmPhysicalAddressNavigator.navigate(supplementalUserInfo, RESULT_CODE_CONFIRM_PERSONAL_DETAILS)
    }
    // The analytics events are logged after the navigation call on both branches.
    amplitudeAnalytics.logExit(AmplitudeExit.next())
    brazeAnalytics.logViewPersonalInfo()
  }

  /**
   * A pick only changes validity once both text fields are valid too. For example, with the birth
   * place valid, the maiden name valid and source funds picked, choosing a civil status turns
   * submit on.
   */
  override fun onCivilStatusSelected(civilStatus: CivilStatus) {
    this.civilStatus = civilStatus
    updateSubmitEnabled(isFormValid())
  }

  override fun onSourceFundsSelected(sourceFunds: SourceFunds) {
    this.sourceFunds = sourceFunds
    updateSubmitEnabled(isFormValid())
  }

  override fun onNavigateBack() {
    view.finish()
    amplitudeAnalytics.logExit(AmplitudeExit.BACK)
  }

  /**
   * The activity only forwards RESULT_OK. Here, finishing the address step closes this screen with
   * a null result, and other request codes are ignored.
   */
  override fun onActivityResult(requestCode: Int) {
    when (requestCode) {
      RESULT_CODE_CONFIRM_PERSONAL_DETAILS -> view.finishWithResult(null)
    }
  }

  private fun buildCivilStatusItems(): List<CivilStatusItem> =
    CivilStatus.values().map { civilStatus -> civilStatusItemMapper.map(civilStatus) }.toList()

  private fun buildSourceFundsItems(): List<SourceFundsItem> =
    SourceFunds.values().map { source -> sourceFundsItemMapper.map(source) }.toList()

  private fun updateSubmitEnabled(enabled: Boolean) {
    view.setSubmitEnabled(enabled)
  }

  /**
   * All four inputs must be present and valid, and any single missing one disables submit.
   */
  private fun isFormValid(): Boolean {
    return birthPlaceValid && motherMaidenNameValid && civilStatus != null && sourceFunds != null
  }
}
