package di

import android.content.Context
import co.fentetia.dagger.findBindings
import co.fentetia.wallet.payment.presentation.ConfirmDetailsDialog
import co.fentetia.wallet.payment.presentation.EnterAmountActivity

/**
 * The wallet payment screens' component (the first commit names it, in no file; written by hand as Dagger would build
 * it): [create] and [from] get it from the app graph for the amount screen and its confirm details sheet.
 */
interface PaymentComponent {
    fun inject(activity: EnterAmountActivity)
    fun inject(dialog: ConfirmDetailsDialog)

    fun interface Factory {
        fun create(context: Context): PaymentComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun paymentComponentFactory(): Factory
    }

    companion object {
        fun create(context: Context): PaymentComponent =
            context.findBindings<ParentBindings>().paymentComponentFactory().create(context)

        fun from(context: Context): PaymentComponent = create(context)
    }
}
