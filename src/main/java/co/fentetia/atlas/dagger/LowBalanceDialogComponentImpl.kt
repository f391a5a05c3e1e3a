package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashin.dagger.component.LowBalanceDialogComponent
import co.fentetia.cashin.domain.CashInResourceProviderImpl_Factory
import co.fentetia.cashin.presentation.lowbalance.view.LowBalanceDialog
import co.fentetia.cashin.presentation.lowbalance.view.LowBalanceViewModel
import co.fentetia.cashin.presentation.lowbalance.view.LowBalanceViewModelImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import javax.inject.Provider

/** The cash-in low-balance dialog's component: its view model over the host activity's cash-in texts. */
internal class LowBalanceDialogComponentImpl(private val activity: FragmentActivity) : LowBalanceDialogComponent {
    override fun inject(dialog: LowBalanceDialog) {
        dialog.viewModelFactory = TalaViewModelFactory(
            mapOf(
                LowBalanceViewModel::class.java to Provider {
                    LowBalanceViewModelImpl(CashInResourceProviderImpl_Factory.newInstance(activity, AtlasMoneyFormatter()))
                },
            ),
        )
    }

    class Factory : LowBalanceDialogComponent.Factory {
        override fun create(snackBar: FragmentActivity): LowBalanceDialogComponent = LowBalanceDialogComponentImpl(snackBar)
    }
}
