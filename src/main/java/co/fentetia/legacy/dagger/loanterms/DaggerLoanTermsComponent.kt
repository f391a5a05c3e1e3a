package co.fentetia.legacy.dagger.loanterms

import co.fentetia.legacy.dagger.DaggerWrapper

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.presentation.navigation.ErrorNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.loanoffer.composer.LoanOfferComposer
import co.fentetia.legacy.loanterms.interactor.LoanTermsInteractor
import co.fentetia.legacy.loanterms.presentation.LoanTermsAmplitudeAnalytics
import co.fentetia.legacy.loanterms.presentation.LoanTermsBrazeAnalytics
import co.fentetia.legacy.loanterms.presentation.mappers.LoanTermsMapper
import co.fentetia.legacy.loanterms.presentation.mappers.LoanTermsStringFactory
import co.fentetia.legacy.loanterms.presentation.mappers.ScheduleListMapper
import co.fentetia.legacy.loanterms.presentation.mvp.LoanTermsActivity
import co.fentetia.legacy.loanterms.presentation.mvp.LoanTermsPresenter
import co.fentetia.legacy.loanterms.presentation.mvp.LoanTermsView
import co.fentetia.legacy.util.MoneyConverter
import dagger.internal.Preconditions

/**
 * LoanTermsComponent as Dagger generates it (no file held it): the presenter over the screen, the
 * user's rewards from the app's services, and the error screens and logout over the activity.
 */
class DaggerLoanTermsComponent private constructor(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val view: LoanTermsView,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val appService: AppService
) : LoanTermsComponent {

    private fun loanTermsPresenter(): LoanTermsPresenter {
        val logoutPerformer = LogoutPerformerImpl(activity)
        return LoanTermsPresenter(
            view,
            LoanTermsAmplitudeAnalytics(),
            LoanTermsBrazeAnalytics(Preconditions.checkNotNullFromComponent(appService.brazeUserTracker())),
            LoanTermsInteractor(context),
            LoanTermsMapper(),
            LoanTermsStringFactory(context),
            MoneyConverter.getCurrency(),
            ScheduleListMapper(),
            Preconditions.checkNotNullFromComponent(appService.promotionsUseCase()),
            logoutPerformer,
            ErrorNavigatorImpl(ActionableErrorNavigatorImpl(fragmentManager, lifecycleOwner, logoutPerformer), logoutPerformer)
        )
    }

    override fun inject(activity: LoanTermsActivity) {
        DaggerWrapper.injectSession(activity)
        activity.presenter = loanTermsPresenter()
        activity.loanOfferComposer = LoanOfferComposer(context)
        activity.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
    }

    private class Factory : LoanTermsComponent.Factory {
        override fun create(
            activity: Activity,
            fragmentManager: FragmentManager,
            view: LoanTermsView,
            context: Context,
            lifecycleOwner: LifecycleOwner,
            appService: AppService
        ): LoanTermsComponent = DaggerLoanTermsComponent(
            Preconditions.checkNotNull(activity),
            Preconditions.checkNotNull(fragmentManager),
            Preconditions.checkNotNull(view),
            Preconditions.checkNotNull(context),
            Preconditions.checkNotNull(lifecycleOwner),
            Preconditions.checkNotNull(appService)
        )
    }

    companion object {
        @JvmStatic
        fun factory(): LoanTermsComponent.Factory = Factory()
    }
}
