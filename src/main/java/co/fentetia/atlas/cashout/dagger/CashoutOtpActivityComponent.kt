/*
 * Declares one activity-scoped subcomponent, with the app scope as its parent, that injects both
 * the cash-out OTP activity and its fragment. The caller creates it with three instances, then
 * calls injectActivity or injectFragment on the matching target. Modules for view-model providers,
 * the cash-out OTP bindings and the shared OTP bindings are all installed.
 */
package co.fentetia.atlas.cashout.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.cashout.otp.presentation.CashoutOtpActivity
import co.fentetia.atlas.cashout.otp.presentation.CashoutOtpFragment
import co.fentetia.atlas.otp.dagger.OtpActivityModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import androidx.appcompat.app.AppCompatActivity

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        CashoutOtpActivityModule::class,
        OtpActivityModule::class
    ]
)
interface CashoutOtpActivityComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The activity is bound only under the AppCompatActivity type, so injected classes must
         * ask for AppCompatActivity and not the concrete OTP activity. The m0 and FragmentManager
         * instances are bound alongside it.
         */
        fun create(
            @BindsInstance snackBarLambda: m0,
            @BindsInstance dependencyProvider: AppCompatActivity,
            @BindsInstance fragmentManager: FragmentManager
        ): CashoutOtpActivityComponent
    }

    fun injectFragment(fragment: CashoutOtpFragment)
    fun injectActivity(activity: CashoutOtpActivity)

    /**
     * Exposes the factory on the app-scope component; unlike most components here, this interface
     * has no companion object.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun cashoutOtpActivityComponentFactory(): Factory
    }
}
