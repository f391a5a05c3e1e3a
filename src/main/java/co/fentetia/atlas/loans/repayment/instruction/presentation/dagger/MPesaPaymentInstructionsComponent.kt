/*
 * Declares an activity-scoped Dagger subcomponent that Anvil attaches to the app-scoped parent and
 * that injects three payment activities. The parent exposes the Factory through ParentBindings.
 * The companion's createComponent looks up those bindings from the activity, then builds the
 * component from that same activity. Callers then call the inject overload that matches their
 * activity type.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.loans.repayment.common.presentation.dagger.PaymentInstructionsViewModelModule
import co.fentetia.atlas.loans.repayment.instruction.presentation.MPesaPaymentInstructionsActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        ActionableErrorNavigationModule::class,
        CommonNavigationModule::class,
        PaymentInstructionsViewModelModule::class,
        PaymentInstructionMpesaXpressModule::class
    ]
)
interface MPesaPaymentInstructionsComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        fun createComponent(
            @BindsInstance activity: SessionTrackingActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance @Named("fragmentManagerOwner")
            lifecycleOwner: SessionTrackingActivity,
            @BindsInstance lifecycle: Lifecycle
        ): MPesaPaymentInstructionsComponent
    }

    /**
     * Contributing this interface to AppScope makes the app component expose the factory, which
     * createComponent below reaches through findBindings.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun mPesaPaymentInstructionsComponentFactory(): Factory
    }

    /**
     * Dagger resolves one overload per concrete activity type, so a new activity needs its own
     * inject method here.
     */
    fun inject(target: MPesaPaymentInstructionsActivity)
    fun inject(target: PaymentModuleActivity)
    fun inject(target: PaymentInstructionMpesaXpressActivity)

    companion object {
        // A single activity supplies three arguments: the activity, the named lifecycle owner and
        // the source of its supportFragmentManager. Its lifecycle is the fourth argument.
        fun createComponent(
            activity: SessionTrackingActivity
        ): MPesaPaymentInstructionsComponent = activity.findBindings(ParentBindings::class.java).mPesaPaymentInstructionsComponentFactory()
            .createComponent(activity, activity.supportFragmentManager, activity, activity.lifecycle)
    }
}
