package co.fentetia.atlas.dagger

import androidx.fragment.app.o1_2

import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.lps.presentation.consentreview.di.DocumentConsentReviewComponent
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewActivity

internal class `DaggerAppInitializerComponent$DocumentConsentReviewComponent_24449b4aFactory`(
    @JvmField val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : DocumentConsentReviewComponent.Factory {

    // The third argument is not handed on to the component.
    override fun create(
        activity: DocumentConsentReviewActivity,
        hostActivity: DocumentConsentReviewActivity,
        fragmentManager: o1_2
    ): DocumentConsentReviewComponent {
        // This is the only module this component gets, and each create call builds a new one.
        val cashOutDomainConfigModule = CashOutDomainConfigModule(0)
        // activity and hostActivity have the same type, so swapping them would still compile. Keep
        // this order.
        return `DaggerAppInitializerComponent$DocumentConsentReviewComponent_24449b4aImpl`(
            this.appInitializerComponent, cashOutDomainConfigModule, activity, hostActivity
        )
    }
}
