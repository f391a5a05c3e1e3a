package co.fentetia.walletmodule.di.component

import co.fentetia.wallet.apply.presentation.mvp.experimentlearnmore.InstructionsPresenter
import co.fentetia.wallet.apply.presentation.mvp.experimentlearnmore.WalletExperimentLearnMoreActivityPh
import co.fentetia.walletmodule.di.apply.WalletApplicationComponent

/** The experiment's learn-more screen's injector, in the form that the screen calls: the application's component. */
object WalletExperimentLearnMoreComponent {
    object Initializer {
        fun init(activity: WalletExperimentLearnMoreActivityPh, view: InstructionsPresenter) = WalletApplicationComponent.of(activity)
    }
}
