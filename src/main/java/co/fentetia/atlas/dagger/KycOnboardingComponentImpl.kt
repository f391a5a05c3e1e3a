package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.kyconboarding.presentation.cards.KycOnboardingCard
import co.fentetia.kyconboarding.presentation.cards.KycOnboardingCardViewModel
import co.fentetia.kyconboarding.presentation.cards.approved.ApprovedKycCardContent
import co.fentetia.kyconboarding.presentation.cards.approved.ApprovedKycCardViewModel
import co.fentetia.kyconboarding.presentation.cards.initiatekyc.ConfirmDetailsViewModel
import co.fentetia.kyconboarding.presentation.cards.initiatekyc.InitiateKycCardContentView
import co.fentetia.kyconboarding.presentation.fragments.DocumentsUnderReviewFragment
import co.fentetia.kyconboarding.presentation.fragments.KycConfirmNationalIdFragment
import co.fentetia.kyconboarding.presentation.fragments.KycOnboardingFragment
import co.fentetia.kyconboarding.presentation.fragments.KycOnboardingFragmentViewModelImpl
import co.fentetia.kyconboarding.presentation.fragments.KycOverviewFragment
import co.fentetia.kyconboarding.presentation.fragments.KycOverviewViewModelImpl
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.common.permissions.PermissionsCheckerImpl
import si.KycOverViewUiMapper
import injection.KycOnboardingInjectors
import layout.LayoutUtils2
import ns.e_2

/**
 * The KYC onboarding screens' injectors for one activity (the first commit lacks their generated code; written as
 * Dagger would build them from the classes' @Inject constructors): the start's view model over the KYC repository,
 * the help center and home navigators, the overview's view model over the survey interactor, the home cards' view
 * models.
 */
internal class KycOnboardingComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val activity: FragmentActivity,
) : KycOnboardingInjectors {

    override fun inject(fragment: KycOnboardingFragment) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        val viewModel = KycOnboardingFragmentViewModelImpl(
            ErrorNavigatorImpl(activity, logoutPerformer), appComponent.kycRepositoryProvider.get(),
        )
        fragment.factory = viewModelFactoryOf(viewModel)
    }

    override fun inject(fragment: KycOverviewFragment) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        val surveyInteractor = SurveyInteractorImpl_Factory.create(
            SurveyRepoImpl_Factory.create(appComponent.surveyDataSourceLocalProvider.widen()).widen(), appComponent.surveyRemoteDataSourceProvider,
            CascadingDropdownRepoImpl_Factory.create(
                CascadingDropdownRemoteDataSourceImpl_Factory.create(appComponent.cascadingDropdownApiProvider).widen(),
                CascadingDropdownLocalDataSourceImpl_Factory(appComponent.cascadingDropdownDaoProvider),
            ),
        ).get()
        val viewModel = KycOverviewViewModelImpl(
            ErrorNavigatorImpl(activity, logoutPerformer), KycOverViewUiMapper(), surveyInteractor, PermissionsCheckerImpl(activity),
        )
        fragment.factory = viewModelFactoryOf(viewModel)
    }

    override fun inject(fragment: KycConfirmNationalIdFragment) {
        fragment.helpCenterNavigator = appComponent.helpCenterNavigator(activity)
    }

    override fun inject(fragment: DocumentsUnderReviewFragment) {
        fragment.homeNavigator = HomeNavigatorImpl(activity)
    }

    override fun inject(card: KycOnboardingCard) {
        card.factory = viewModelFactoryOf(KycOnboardingCardViewModel())
    }

    override fun inject(content: ApprovedKycCardContent) {
        content.factory = viewModelFactoryOf(ApprovedKycCardViewModel())
    }

    override fun inject(view: InitiateKycCardContentView) {
        view.factory = viewModelFactoryOf(ConfirmDetailsViewModel(activity))
    }
}
