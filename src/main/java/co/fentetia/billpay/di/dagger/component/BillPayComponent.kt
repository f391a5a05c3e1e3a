package co.fentetia.billpay.di.dagger.component

import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.billpay.BillPayConfig
import co.fentetia.billpay.BillPayServiceBuilder

/**
 * Bill pay's component (the first commit lacks it and its generated code; written by hand as Dagger
 * would build it): injects the service builder with the session storage that the app's start set
 * up, the app's OkHttp decorator and the bill pay config.
 */
interface BillPayComponent {
    fun inject(builder: BillPayServiceBuilder)

    companion object {
        private val component = object : BillPayComponent {
            override fun inject(builder: BillPayServiceBuilder) {
                builder.sessionInfoStorage = SecuritySettingsLegacy.instance
                builder.okHttpBuilderDecorator = AppOkHttpDecorator_Factory.getInstance().get()
                builder.billPayConfig = BillPayConfig()
            }
        }

        fun get(): BillPayComponent = component
    }
}
