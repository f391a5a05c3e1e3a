/*
 * Activity-scoped Dagger subcomponent for the top-up screens and dialogs, contributed by Anvil
 * under AppScope with the view-model and navigation modules. The AppScope component exposes its
 * Factory through ParentBindings. The companion create finds those bindings from a fragment and
 * builds a new component, which then fills each screen's injected members through the matching
 * inject overload. Each call yields a separate component, so ActivityScope bindings are shared
 * only among objects injected by the same instance.
 */
package co.fentetia.atlas.topup.di

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.topup.ui.di.TopUpViewModelModule
import co.fentetia.atlas.topup.ui.dialog.carrier.update.failed.TopUpCarrierUpdateFailedDialog
import co.fentetia.atlas.topup.ui.dialog.carrier.update.success.TopUpCarrierUpdateSuccessDialog
import co.fentetia.atlas.topup.ui.dialog.takeover.TopUpTakeoverDialog
import co.fentetia.atlas.topup.ui.education.TopUpEducationFragment
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetDialog
import co.fentetia.atlas.topup.ui.newphone.TopUpNewPhoneFragment
import co.fentetia.atlas.topup.ui.notenoughfunds.TopUpNotEnoughFundsFragment
import co.fentetia.atlas.topup.ui.receipt.TopUpConfirmationReceiptFragment
import co.fentetia.atlas.topup.ui.selectprovider.TopUpSelectProviderFragment
import co.fentetia.atlas.topup.ui.terms.TopUpTermsFragment
import co.fentetia.atlas.topup.ui.transaction.details.TopUpTransactionDetailsFragment
import co.fentetia.atlas.topup.ui.transactions.TopUpTransactionsFragment
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        TopUpViewModelModule::class,
        ActionableErrorNavigationModule::class,
        CommonNavigationModule::class,
    ],
)
public interface TopUpComponent {

    /**
     * There is one overload per injectable type; a new screen or dialog needs its own overload
     * here before its members can be injected.
     */
    public fun inject(fragment: TopUpConfirmationReceiptFragment)
    public fun inject(fragment: TopUpTransactionsFragment)
    public fun inject(fragment: TopUpNotEnoughFundsFragment)
    public fun inject(dialog: TopUpTakeoverDialog)
    public fun inject(fragment: TopUpEducationFragment)
    public fun inject(fragment: TopUpTermsFragment)
    public fun inject(fragment: TopUpNewPhoneFragment)
    public fun inject(fragment: TopUpSelectProviderFragment)
    public fun inject(dialog: TopUpCarrierUpdateSuccessDialog)
    public fun inject(dialog: TopUpCarrierUpdateFailedDialog)
    public fun inject(fragment: TopUpTransactionDetailsFragment)
    public fun inject(dialog: TopUpMainBottomSheetDialog)

    @ContributesSubcomponent.Factory
    public interface Factory {
        // The activity, fragment manager, lifecycle owner and host activity all become bindings.
        // The last two default to the activity itself, so a caller that passes only the first two
        // gets the activity in both roles.
        public fun create(
            @BindsInstance
            instance: FragmentActivity,
            @BindsInstance
            fragmentManager: FragmentManager,
            @BindsInstance
            lifecycleOwner: LifecycleOwner = instance,
            @BindsInstance
            hostActivity: Activity = instance,
        ): TopUpComponent
    }

    @ContributesTo(AppScope::class)
    public interface ParentBindings {
        public fun topUpComponentFactory(): Factory
    }

    public companion object {
        /**
         * This binds the fragment's child fragment manager, not the activity's, and uses the host
         * activity as lifecycle owner. requireActivity throws IllegalStateException if the
         * fragment is not attached, so call this only once it is.
         */
        public fun create(fragment: Fragment): TopUpComponent {
            return findBindingsInFragment(fragment, ParentBindings::class.java)
                .topUpComponentFactory()
                .create(fragment.requireActivity(), fragment.childFragmentManager)
        }
    }
}
