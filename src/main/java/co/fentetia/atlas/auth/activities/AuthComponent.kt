/*
 * Declares the activity-scoped Dagger subcomponent for the auth screens and uses Anvil to
 * contribute it under the app-scoped component. AuthComponent.create looks up ParentBindings for
 * the activity and takes the Factory from it. It then builds the component with the activity's
 * lifecycle, its package manager and the activity itself bound as instances. The resulting
 * component injects the activity and each listed fragment, so they all share one set of
 * activity-scoped objects.
 */
package co.fentetia.atlas.auth.activities

import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.auth.dagger.AuthActivityModule
import co.fentetia.atlas.auth.fragments.base.PreconfiguredAuthFragment
import co.fentetia.atlas.auth.fragments.help.AccountHelperFragment
import co.fentetia.atlas.auth.fragments.otp.AuthOtpFragment
import co.fentetia.atlas.auth.fragments.pin.confirmpin.ConfirmPinFragment
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceBottomSheet
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinFragment
import co.fentetia.atlas.auth.fragments.security.ResetPinVerificationOverviewFragment
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsFragment
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessFragment
import co.fentetia.atlas.auth.host.AuthHostFragment
import co.fentetia.atlas.auth.learn.LearnMoreFragment
import co.fentetia.atlas.auth.pin.presentation.PinFragment
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorFragment
import co.fentetia.atlas.auth.splash.SplashFragment
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * The three listed modules supply this component's own bindings; FragmentManagerModule adds none
 * of them.
 */
@ContributesSubcomponent(
        scope = ActivityScope::class,
        modules = [ActionableErrorNavigationModule::class, FragmentManagerModule::class, AuthActivityModule::class],
        parentScope = AppScope::class
)
@ActivityScope
interface AuthComponent {

    fun injectAuthActivity(authActivity: AuthActivity)

    /**
     * Dagger member-injects only the concrete type named in a method, so each fragment class needs
     * its own method here. Passing a subclass to a supertype's method fills only the supertype's
     * fields.
     */
    fun injectConfirmPinFragment(confirmPinFragment: ConfirmPinFragment)

    fun injectPinFragment(pinFragment: PinFragment)

    fun injectSetPinFragment(setPinFragment: SetPinFragment)

    fun injectSetPinSuccessFragment(setPinSuccessFragment: SetPinSuccessFragment)

    fun injectAuthOtpFragment(authFragment: AuthOtpFragment)

    fun injectResetPinVerificationOverviewFragment(resetPinVerificationOverviewFragment: ResetPinVerificationOverviewFragment)

    fun injectSplashFragment(splashFragment: SplashFragment)

    fun injectLearnMoreFragment(learnMoreFragment: LearnMoreFragment)

    fun injectSecurityQuestionsFragment(securityQuestionsFragment: SecurityQuestionsFragment)

    fun injectPreconfiguredAuthFragment(preconfiguredAuthFragment: PreconfiguredAuthFragment)

    fun injectAuthHostFragment(authHostFragment: AuthHostFragment)

    fun injectNewDeviceBottomSheet(newDeviceBottomSheet: NewDeviceBottomSheet)

    fun injectAccountHelperFragment(accountHelperFragment: AccountHelperFragment)

    fun injectResetPinErrorFragment(resetPinErrorFragment: ResetPinErrorFragment)

    @ContributesSubcomponent.Factory
    interface Factory {
        // Each @BindsInstance argument becomes an injectable binding of its declared type for
        // everything inside this component.
        fun createComponent(
            @BindsInstance lifecycle: Lifecycle,
            @BindsInstance packageManager: PackageManager,
            @BindsInstance activity: AuthActivity
        ): AuthComponent
    }

    companion object {
        /**
         * Reads packageManager from the activity, which Android allows only after the activity has
         * its base context attached. Calling this earlier fails.
         */
        fun create(authActivity: AuthActivity): AuthComponent {
            // The class argument selects which bindings interface is returned; it must be one that
            // Anvil merged into the parent component.
            val parentComponent: AuthComponent.ParentBindings =
                findBindings(authActivity, AuthComponent.ParentBindings::class.java)

            return parentComponent.factory.createComponent(authActivity.lifecycle,
                                                           authActivity.packageManager, authActivity)
        }
    }

    /**
     * Anvil merges this interface into the app-scoped component, which is how create reaches a
     * Factory without knowing that component's concrete class.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val factory: AuthComponent.Factory
    }
}
