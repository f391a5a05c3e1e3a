/*
 * Defines the activity-scoped Dagger subcomponent that injects the loan card views, contributed
 * through Anvil with the app scope as its parent. Callers use create with a Context. It finds the
 * app-level ParentBindings through that context, gets the subcomponent Factory from them and
 * builds a component bound to the given activities and to the host's fragment manager. Each inject
 * method then fills the fields of one view type.
 */
package co.fentetia.atlas.loans.card.dagger

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.loans.card.ApprovedPricingTestLoanCardView
import co.fentetia.atlas.loans.card.LoanSendingPricingTestLoanCardView
import co.fentetia.atlas.loans.card.OfferCardView
import co.fentetia.atlas.loans.card.PtpLoanCardView
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.card.otc.MoneyReadyToPickUpCardView
import co.fentetia.atlas.loans.card.otc.QrAlmostReadyCardView
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
  scope = ActivityScope::class,
  modules = [
    LoanCardViewModule::class,
    ActionableErrorNavigationModule::class,
    LoanAcceptanceNavigatorModule::class
  ],
  parentScope = AppScope::class
)
interface LoanCardViewComponent {
    fun injectPtpLoanCardView(ptpLoanCardView: PtpLoanCardView)
    fun injectApprovedPricingTestLoanCardView(approvedPricingTestLoanCardView: ApprovedPricingTestLoanCardView)
    fun injectLoanCardView(loanCardView: LoanCardView)
    fun injectLoanSendingPricingTestLoanCardView(loanSendingPricingTestLoanCardView: LoanSendingPricingTestLoanCardView)
    fun injectOfferCardView(view: OfferCardView)
    fun injectQrAlmostReadyCardView(view: QrAlmostReadyCardView)
    fun injectMoneyReadyToPickUpCardView(view: MoneyReadyToPickUpCardView)

    companion object {
        fun create(
            context: Context,
            fragment: FragmentActivity,
            host: FragmentActivity
        ): LoanCardViewComponent {
            // ParentBindings is contributed to AppScope, so the given context must lead to the
            // app-scoped graph for this lookup to find it.
            val parentBindings = context.findBindings<ParentBindings>()
            // Argument order matters: fragment becomes the @Named("fragment") binding, host fills
            // both the unqualified FragmentActivity and the @Named("host") binding, and host's
            // supportFragmentManager becomes the FragmentManager.
            return parentBindings
                .loanCardViewComponentFactory()
                .create(fragment, host.supportFragmentManager, host, host)
        }
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Two of the three FragmentActivity bindings are qualified by name, so injection sites
         * must use the qualifier that matches the activity they need.
         */
        fun create(
                @BindsInstance @Named("fragment") fragment: FragmentActivity,
                @BindsInstance fragmentManager: FragmentManager,
                @BindsInstance activity: FragmentActivity,
                @BindsInstance @Named("host") host: FragmentActivity
        ): LoanCardViewComponent
    }

    /**
     * Anvil merges this into the AppScope component, so the app graph exposes the subcomponent
     * factory that create uses.
     */
    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        fun loanCardViewComponentFactory(): Factory
    }
}
