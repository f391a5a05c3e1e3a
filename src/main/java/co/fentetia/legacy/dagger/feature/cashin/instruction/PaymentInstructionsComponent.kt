package co.fentetia.legacy.dagger.feature.cashin.instruction

import co.fentetia.legacy.cashin.instruction.presentation.mvp.PaymentInstructionsActivity
import co.fentetia.legacy.dagger.DaggerWrapper

/**
 * The older payment instructions screen's component (no file held it; written from the screen's call): the screen
 * injects over the repayment component (DaggerWrapper's), whose older payment flow gives its presenter the channels'
 * details and the flow's navigator.
 */
interface PaymentInstructionsComponent {
    fun inject(activity: PaymentInstructionsActivity)

    companion object {
        @JvmStatic
        fun create(activity: PaymentInstructionsActivity): PaymentInstructionsComponent {
            val repaymentComponent = DaggerWrapper.createRepaymentComponent(activity)
            return object : PaymentInstructionsComponent {
                override fun inject(activity: PaymentInstructionsActivity) = repaymentComponent.inject(activity)
            }
        }
    }
}
