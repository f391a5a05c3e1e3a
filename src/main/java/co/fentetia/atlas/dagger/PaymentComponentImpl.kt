package co.fentetia.atlas.dagger

import android.content.Context
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.wallet.payment.presentation.ConfirmDetailsDialog
import co.fentetia.wallet.payment.presentation.ConfirmDetailsViewModelImpl
import co.fentetia.wallet.payment.presentation.EnterAmountActivity
import co.fentetia.wallet.payment.presentation.EnterAmountViewModelImpl
import di.PaymentComponent

/**
 * The wallet payment screens' component (the first commit lacks its generated code; written as Dagger would build it):
 * the amount screen's view model, and the confirm details sheet's over the app's strings and currency.
 */
internal class PaymentComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val context: Context
) : PaymentComponent {

    override fun inject(activity: EnterAmountActivity) {
        activity.viewModelFactory = viewModelFactoryOf(EnterAmountViewModelImpl())
    }

    override fun inject(dialog: ConfirmDetailsDialog) {
        dialog.factory = viewModelFactoryOf(
            ConfirmDetailsViewModelImpl(StringResourceResolver(context), appComponent.currencyProvider.get())
        )
    }
}
