package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.consent.dagger.ConsentComponent
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.dagger.ConsentModule_ProvideConsentApiFactory
import co.fentetia.atlas.consent.data.ConsentDataSource_Factory
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper_Factory
import co.fentetia.atlas.consent.domain.ConsentRepoImpl_Factory
import co.fentetia.atlas.consent.domain.GetLatestConsentPolicyUseCaseImpl_Factory
import co.fentetia.atlas.consent.domain.StartConsentProcessUseCaseImpl_Factory
import co.fentetia.atlas.consent.ui.ConsentConfirmationNavigatorImpl
import co.fentetia.atlas.consent.ui.analytics.ConsentRequestAnalyticsImpl_Factory
import co.fentetia.atlas.consent.ui.request.ConsentRequestActivity
import co.fentetia.atlas.consent.ui.request.ConsentRequestViewModel
import co.fentetia.atlas.consent.ui.request.ConsentRequestViewModelImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory

/**
 * The consent request screen's child of the app component, built by [ConsentComponent_10561aa1Factory]: the
 * screen's view model over the consent API of [consentModule] (start of the process and the latest policy), the
 * error navigator over the bound fragment manager, and the confirmation navigator from the activity. The generated
 * copy (`ConsentComponent_10561aa1Impl`) also builds the auth, permission and LPS screens' view models; this screen
 * asks for none of them.
 */
internal class ConsentComponentImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    private val consentModule: ConsentModule,
    private val activity: ConsentRequestActivity,
    private val fragmentManager: FragmentManager,
) : ConsentComponent {

    override fun inject(activity: ConsentRequestActivity) {
        val repo = ConsentRepoImpl_Factory.create(
            ConsentDataSource_Factory.create(ConsentModule_ProvideConsentApiFactory.create(consentModule, app.servicesGeneratorImplProvider)),
            LatestPolicyToDomainMapper_Factory.create(),
        )
        activity.factory = TalaViewModelFactory(mapOf(ConsentRequestViewModel::class.java to javax.inject.Provider {
            ConsentRequestViewModelImpl(
                StartConsentProcessUseCaseImpl_Factory(repo).get(),
                GetLatestConsentPolicyUseCaseImpl_Factory(repo.widen()).get(),
                ActionableErrorNavigatorImpl(fragmentManager, this.activity, LogoutPerformerImpl(this.activity)),
                ConsentConfirmationNavigatorImpl(this.activity),
                ConsentRequestAnalyticsImpl_Factory.get(),
            )
        }))
    }
}
