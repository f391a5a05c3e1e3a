package co.fentetia.atlas.lps.presentation.savings

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.core.LpsPaymentFlowListener
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import javax.inject.Provider

/** The savings description sheet's graph (no file held it): its view model over the host's payment flow. */
interface SavingsDescriptionComponent {
    fun inject(dialog: SavingsDescriptionDialog)

    companion object {
        fun create(activity: FragmentActivity, listener: LpsPaymentFlowListener): SavingsDescriptionComponent =
            object : SavingsDescriptionComponent {
                override fun inject(dialog: SavingsDescriptionDialog) {
                    dialog.factory = TalaViewModelFactory(
                        mapOf(SavingsDescriptionViewModel::class.java to Provider { SavingsDescriptionViewModel(listener, activity.resources) }),
                    )
                }
            }
    }
}
