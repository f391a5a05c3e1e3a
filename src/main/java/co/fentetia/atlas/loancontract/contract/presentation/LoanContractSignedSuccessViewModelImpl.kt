/*
 * Backs the signed-success screen. On construction it posts a success event only if the config
 * says the contract is signed. It also posts an email event when the security settings hold a
 * non-empty email. Continue loads the target date selection details on the IO scheduler and
 * navigates on the UI thread. On failure it opens home and logs the error. The subscription is
 * registered through addDisposable.
 */
package co.fentetia.atlas.loancontract.contract.presentation

import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.preferences.SecuritySettings
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.presentation.TargetDateScreenNavigator
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import javax.inject.Inject

class LoanContractSignedSuccessViewModelImpl @Inject constructor(
    private val loanContractSignedConfig: LoanContractSignedConfig,
    private val securitySettings: SecuritySettings,
    private val homeNavigator: HomeNavigator,
    private val railsInteractor: RailsInteractor,
    private val targetDateScreenNavigator: TargetDateScreenNavigator<ForeclosureTargetDateSelectionModel>
) : LoanContractSignedSuccessViewModel() {

    private val uiEvents = EventChannel<LoanContractSignedSuccessViewModel.UiEvent>()

    init {
        // Runs once per view model instance, so a fragment that reuses the same view model after
        // recreation does not repeat the check.
        checkInitialState()
    }

    override fun getTargetDateSelectionDetails() {
        addDisposable(
            railsInteractor.getTargetDateSelectionDetails()
                .subscribeOnIo()
                .observeOnUi()
                .subscribe(
                    { targetDateScreenNavigator.navigate(it) },
                    {
                        // Home is opened before logging, so the user leaves the screen even when
                        // the details cannot be loaded.
                        homeNavigator.openHome()
                        Logger.error(this, it, it.message)
                    }
                )
        )
    }

    private fun checkInitialState() {
        // When the contract is not signed, no event is posted and both views keep their layout
        // visibility.
        if (loanContractSignedConfig.isSigned) {
            uiEvents.setValue(LoanContractSignedSuccessViewModel.UiEvent.SuccessEvent)
            // Null and "" both skip the email event. The success event has already been set at
            // this point.
            if (securitySettings.email.isNullOrEmpty()) return
            // Reads the email from settings a second time; the assertion relies on the check above
            // still holding.
            uiEvents.setValue(LoanContractSignedSuccessViewModel.UiEvent.EmailEvent(securitySettings.email!!))
        }
    }

    override fun getUiEvents() = uiEvents
}
