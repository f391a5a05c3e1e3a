/*
 * Declares the activity-scoped subcomponent, with the app scope as its parent, for the
 * loan-sending activity. It installs the loan-sending module along with the referrals interactor,
 * referrals API and web URL parser modules. A caller gets the factory from the app graph, creates
 * the component with five runtime instances, and then injects the activity.
 */
package co.fentetia.atlas.cashout.dagger

import androidx.fragment.app.m0
import co.fentetia.atlas.cashout.loansending.LoanSendingActivity
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule
import co.fentetia.atlas.referrals.dagger.ReferralsInteractorModule
import co.fentetia.atlas.referrals.dagger.WebUrlParserModule
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.hooks.BillPayTutorialHooks
import co.fentetia.model.LoanSendingModel
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        LoanSendingActivityModule::class,
        ReferralsInteractorModule::class,
        ReferralsApiModule::class,
        WebUrlParserModule::class
    ]
)
interface LoanSendingActivityComponent {
    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Dagger keys each bound instance by its type, and the five types here all differ. Adding
         * a second argument of an existing type would need a qualifier to avoid a duplicate
         * binding.
         */
        fun create(
            @BindsInstance activity: LoanSendingActivity,
            @BindsInstance loanSendingModel: LoanSendingModel,
            @BindsInstance disbursementStatus: CashoutDisbursementStatus,
            @BindsInstance tutorialHooksIgnore: BillPayTutorialHooks,
            @BindsInstance fragmentActivityToShowSnackbar: m0
        ): LoanSendingActivityComponent
    }

    /**
     * Injects the same activity instance that was passed to create.
     */
    fun inject(activity: LoanSendingActivity)

    /**
     * Exposes the factory on the app-scope component.
     */
    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        fun loanSendingActivityComponentFactory(): Factory
    }

    companion object
}
