/*
 * Declares an activity-scoped Dagger subcomponent that Anvil merges into the app scope, used to
 * inject the payment plan details activity and its cards. The app graph exposes the component's
 * factory through ParentBindings. Callers get that factory, call create with a fragment manager
 * and two activity instances, and then call the inject methods on the returned component.
 */
package co.fentetia.payment.plans.impl.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.payment.plans.impl.ui.PaymentPlanCard
import co.fentetia.payment.plans.impl.ui.PaymentPlansDetailsActivity

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

import androidx.appcompat.app.AppCompatActivity

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        PaymentPlansViewModelModule::class])
interface PaymentPlanDetailsComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance provider: AppCompatActivity,
            @BindsInstance parent: AppCompatActivity): PaymentPlanDetailsComponent
    }

    fun injectActivity(activity: PaymentPlansDetailsActivity)

    /**
     * When called on the same component instance as injectActivity, the card receives the same
     * ActivityScope-scoped objects as the activity.
     */
    fun injectCard(card: PaymentPlanCard)

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val paymentPlanDetailsComponentFactory: Factory
    }

    companion object
}
