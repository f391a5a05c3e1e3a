package co.fentetia.billpay.di.injector

import co.fentetia.billpay.presentation.views.BillPayCurrencyFormattedEditText

/**
 * Injects bill pay's views (the first commit lacks it; BillPayCurrencyFormattedEditText calls it):
 * [component] is set by the graph that builds the bill pay screens, before they inflate their views.
 */
object BillPayInjector {
    lateinit var component: Component

    fun interface Component {
        fun provide(): Views
    }

    fun interface Views {
        fun inject(view: BillPayCurrencyFormattedEditText)
    }
}
