/*
 * Builds the legacy screens' Dagger components: each factory pulls its dependency interfaces
 * (AppService, the navigation component, Navigator and so on) out of the context with findBindings
 * and hands them, with the activity, to a generated factory or builder. Most create functions
 * return a new component on every call and leave its lifetime to the caller. Three graphs are held
 * instead: AppComponent and KycComponent are built once per process behind synchronized getters,
 * and AuthComponent is kept per activity lifecycle in a LifecycleAwareComponentCache. Components
 * built on the KYC graph therefore share whatever state it holds across all activities.
 */
package co.fentetia.legacy.dagger

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import co.fentetia.navigation.dagger.NavigationComponent as NavigationComponentProvider
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.auth.dagger.AuthComponent
import co.fentetia.legacy.auth.dagger.CompositeDisposableHandler
import co.fentetia.legacy.auth.dagger.DaggerAuthComponent
import co.fentetia.legacy.cards.community.presentation.mvp.CommunityCardContract
import co.fentetia.legacy.cards.earlyrepayment.dagger.DaggerEarlyRepayComponent
import co.fentetia.legacy.cards.help.presentation.mvp.HelpCardContract
import co.fentetia.legacy.cashin.instruction.mpesaxpress.presentation.mvp.PaymentInstructionView
import co.fentetia.legacy.dagger.activity.AppCompatActivityComponent
import co.fentetia.legacy.dagger.activity.DaggerActivityComponent
import co.fentetia.legacy.dagger.activity.DaggerActivityViewComponent
import co.fentetia.legacy.dagger.activity.DaggerCommunityCardComponent
import co.fentetia.legacy.dagger.activity.DaggerHelpCardComponent
import co.fentetia.legacy.dagger.activity.DaggerIdSelectionComponent
import co.fentetia.legacy.dagger.activity.DaggerKycIdentityComponent
import co.fentetia.legacy.dagger.activity.DaggerKycInstructionsComponent
import co.fentetia.legacy.dagger.activity.DaggerNavigationComponent
import co.fentetia.legacy.dagger.activity.DaggerPresenterComponent
import co.fentetia.legacy.dagger.activity.DaggerScopedActivityComponent
import co.fentetia.legacy.dagger.activity.DaggerSurveyActivityComponent
import co.fentetia.legacy.dagger.AppComponent
import co.fentetia.legacy.dagger.app.CoreComponent
import co.fentetia.legacy.dagger.app.DaggerAppComponent
import co.fentetia.legacy.dagger.app.DaggerCoreComponent
import co.fentetia.legacy.dagger.feature.dialog.DaggerDialogComponent
import co.fentetia.legacy.dagger.feature.mpesaxpress.DaggerMpesaXpressComponent
import co.fentetia.legacy.dagger.feature.repayment.DaggerRepaymentComponent
import co.fentetia.legacy.dagger.headers.BaseHeadersHelper
import co.fentetia.legacy.dagger.loanterms.DaggerLoanTermsComponent
import co.fentetia.legacy.loanterms.presentation.mvp.LoanTermsActivity
import co.fentetia.legacy.survey.common.dagger.DaggerSurveyComponent
import co.fentetia.legacy.survey.common.dagger.SurveyComponent
import co.fentetia.legacy.survey.questionnaire.presentation.SurveyActivity
import co.fentetia.legacy.surveycard.common.dagger.DaggerSurveyCardComponent
import co.fentetia.legacy.talakyc.activity.IdSelectionActivity
import co.fentetia.legacy.talakyc.activity.KycIdentityVerificationActivity
import co.fentetia.legacy.talakyc.activity.KycInstructionsActivity
import co.fentetia.legacy.talakyc.dagger.DaggerKycComponent
import co.fentetia.legacy.talakyc.dagger.KycComponent
import co.fentetia.atlas.android.core.presentation.Navigator
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.legacy.common.presentation.activities.BaseSessionControlActivity

/**
 * Process-wide entry point that builds Dagger components from bindings looked up through the given
 * context with findBindings.
 */
object DaggerWrapper {
    /**
     * The older screens' session members (BaseSessionControlActivity's: the app's locale, the session's tracker and
     * logout) from the app's graph; each screen's component sets them with the screen's own, before its onCreate.
     */
    @JvmStatic
    fun injectSession(activity: BaseSessionControlActivity) {
        activity.localeManager = findBindings(activity, AppService::class.java).localeManager()
        activity.sessionTracker = SessionTrackerImpl(activity)
        activity.logoutPerformer = LogoutPerformerImpl(activity)
    }

    /**
     * Holds at most one AuthComponent per activity Lifecycle; an entry is removed when its
     * lifecycle is destroyed, so a recreated activity, such as after rotation, gets a fresh
     * component.
     */
    private val authComponentCache = LifecycleAwareComponentCache<AuthComponent>()

    /**
     * Set on the first getAppComponent call and then returned for the life of the process.
     */
    private var appComponent: AppComponent? = null

    /**
     * Builds a new graph on each call; the disposable handler and headers helper are constructed
     * from this activity, while AppService and the navigation component come from its bindings.
     */
    private fun buildAuthComponent(activity: FragmentActivity): AuthComponent =
        DaggerAuthComponent.builder().apply {
            appService(findBindings(activity, AppService::class.java))
            compositeDisposableHandler(CompositeDisposableHandler(activity))
            baseHeadersHelper(BaseHeadersHelper.create(activity))
            navigationComponentProvider(findBindings(activity, NavigationComponentProvider::class.java))
        }.build()

    private var authComponent: AuthComponent? = null

    // Reuses the component cached for the activity's lifecycle, creating it when missing
    @JvmStatic
    fun getAuthComponent(authActivity: FragmentActivity): AuthComponent {
        // A non-null authComponent is returned to every activity; otherwise the lookup is keyed by
        // the activity's Lifecycle, so repeated calls from one activity share a component, and a
        // call from a destroyed activity throws IllegalArgumentException from the cache.
        return authComponent ?: authComponentCache.getOrCreateComponent(authActivity) {
            buildAuthComponent(authActivity)
        }
    }

    /**
     * Nothing is cached here: each call repeats the findBindings lookup, and the lock only
     * serializes callers.
     */
    @JvmStatic
    @Synchronized
    fun getLegacyBindings(context: Context): LegacyBindings = findBindings(context, LegacyBindings::class.java)

    /**
     * Built lazily by getKycComponent and then shared by the activity-view, presenter,
     * ID-selection, identity and instructions components.
     */
    @Volatile
    private var kycComponent: KycComponent? = null

    @JvmStatic
    fun createScopedComponent(activity: Activity) =
        DaggerScopedActivityComponent.factory().create(activity, findBindings(activity, AppService::class.java))

    @JvmStatic
    @Synchronized
    fun getKycComponent(context: Context): KycComponent {
        // The check and the build both run under the object's lock, so only one KycComponent is
        // built; its AppService comes from whichever context calls first, and later contexts are
        // ignored.
        if (kycComponent == null) DaggerKycComponent.builder().apply {
            appService(findBindings(context, AppService::class.java))
        }.build().also { kycComponent = it }

        // Non-null here because the branch above assigned it while the lock was held.
        return kycComponent!!
    }

    /**
     * The context is dereferenced only on the first call: passing null before the component exists
     * throws NullPointerException, while later calls may pass null and get the cached instance.
     */
    @Synchronized
    fun getAppComponent(context: Context?): AppComponent {
        appComponent?.let { return it }
        return DaggerAppComponent.builder().appService(
            findBindings(
                context!!,
                AppService::class.java
            )
        ).build().also { appComponent = it }
    }

    /**
     * Unlike getAppComponent this keeps no reference, so every call returns a separate
     * CoreComponent.
     */
    @Synchronized
    fun getCoreComponent(context: Context): CoreComponent =
        DaggerCoreComponent.builder()
            .appService(findBindings(context, AppService::class.java))
            .build()

    @JvmStatic
    fun createAppCompatComponent(activity: AppCompatActivity) = AppCompatActivityComponent.create(activity)

    /**
     * Depends on the shared KycComponent, so the first such call may build that graph from this
     * activity's bindings.
     */
    @JvmStatic
    fun createActivityViewComponent(activity: Activity) =
        DaggerActivityViewComponent.factory().create(activity, getKycComponent(activity))

    @JvmStatic
    fun createActivityComponent(activity: Activity) =
        DaggerActivityComponent.factory()
            .create(
                activity,
                findBindings(activity, AppService::class.java),
                findBindings(activity, NavigationComponentProvider::class.java)
            )

    @JvmStatic
    fun createIdSelectionComponent(activity: IdSelectionActivity) =
        DaggerIdSelectionComponent.factory()
            .create(activity, activity, getKycComponent(activity))

    @JvmStatic
    fun createKycIdentityComponent(activity: KycIdentityVerificationActivity) =
        DaggerKycIdentityComponent.factory().create(activity, activity, getKycComponent(activity))

    /**
     * Each call builds its own SurveyComponent through buildSurveyComponent, so survey cards
     * created by different calls do not share that graph.
     */
    @JvmStatic
    fun createSurveyCardComponent(activity: Activity) = DaggerSurveyCardComponent.factory()
        .create(activity, buildSurveyComponent(activity))

    /**
     * Synchronized although nothing is cached; the activity is passed twice along with its
     * AppService.
     */
    @JvmStatic
    @Synchronized
    fun createSurveyComponent(activity: SurveyActivity) =
        DaggerSurveyActivityComponent.factory().create(activity, activity, findBindings(activity, AppService::class.java))

    @JvmStatic
    fun createPresenterComponent(activity: Activity) =
        DaggerPresenterComponent.factory().create(activity, getKycComponent(activity))

    @JvmStatic
    fun createKycInstructionsComponent(activity: KycInstructionsActivity) =
        DaggerKycInstructionsComponent.factory()
            .create(activity, activity, getKycComponent(activity))

    fun createRepaymentComponent(activity: Activity) =
        DaggerRepaymentComponent.factory()
            .create(activity,
                findBindings(activity, AppService::class.java),
                findBindings(activity, NavigationComponentProvider::class.java))

    /**
     * Takes nothing from the app's bindings; the activity is passed twice together with the card's
     * view.
     */
    fun createCommunityCardComponent(activity: AppCompatActivity, view: CommunityCardContract.View) =
        DaggerCommunityCardComponent.factory().create(activity, activity, view)

    fun createFragmentComponent(activity: Activity) = DaggerFragmentComponent.factory().create(activity)
    fun createEarlyRepayComponent(activity: Activity) = DaggerEarlyRepayComponent.factory().create(
        activity,
        findBindings(activity, AppService::class.java)
    )

    fun createDialogComponent(activity: Activity) =
        DaggerDialogComponent.factory().create(activity, findBindings(activity, AppService::class.java))

    @JvmStatic
    fun getServiceBindings(context: Context): ServiceBindings = findBindings(context, ServiceBindings::class.java)

    /**
     * Called only from createSurveyCardComponent; builds a new SurveyComponent each time from the
     * context's AppService.
     */
    private fun buildSurveyComponent(context: Context): SurveyComponent =
        DaggerSurveyComponent.builder()
            .appService(findBindings(context, AppService::class.java))
            .build()

    fun createHelpCardComponent(activity: Activity, view: HelpCardContract.View) =
        DaggerHelpCardComponent.factory()
            .create(activity, view,
                findBindings(activity, AppService::class.java),
                findBindings(activity, NavigationComponentProvider::class.java))

    /**
     * The activity is passed four times and also supplies its supportFragmentManager, alongside
     * its AppService.
     */
    fun createLoanTermsComponent(activity: LoanTermsActivity) =
        DaggerLoanTermsComponent.factory().create(
            activity,
            activity.supportFragmentManager,
            activity,
            activity,
            activity,
            findBindings(activity, AppService::class.java)
        )

    /**
     * The only factory here that also looks up a Navigator from the bindings.
     */
    @JvmStatic
    fun createNavigationComponent(activity: Activity) =
        DaggerNavigationComponent.factory()
            .create(activity,
                findBindings(activity, AppService::class.java),
                findBindings(activity, NavigationComponentProvider::class.java),
                findBindings(activity, Navigator::class.java))

    /**
     * Parameter order differs from the other factories: the payment view comes before the
     * activity.
     */
    fun createMpesaXpressComponent(view: PaymentInstructionView, activity: Activity) =
        DaggerMpesaXpressComponent.factory()
            .create(view, activity, findBindings(activity, AppService::class.java))
}
