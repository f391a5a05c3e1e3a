/*
 * Supplies an actionable-error navigator on demand. Each get call reads the activity, lifecycle
 * owner and navigator factory from their three providers. It then asks that factory for a
 * navigator built on the activity's fragment manager and the given lifecycle owner.
 */
package co.fentetia.atlas.lps.presentation.consentreview.di

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import ns.Factory
import ns.InstanceFactory
import ns.Provider2

/**
 * The activity and lifecycle owner arrive as instance factories, and the navigator factory as a
 * general provider. All three are stored under the common Provider2 type.
 */
class DocumentConsentReviewModule_Companion_ProvideActionableErrorNavigatorFactory(activityProvider: InstanceFactory, lifecycleOwnerProvider: InstanceFactory, navigatorFactoryProvider: Provider2) : Factory {
    private val activityProvider: Provider2 = activityProvider

    private val lifecycleOwnerProvider: Provider2 = lifecycleOwnerProvider

    private val navigatorFactoryProvider: Provider2 = navigatorFactoryProvider

    /**
     * Nothing is cached here, so every call reads all three providers again and returns what
     * createNavigator gives for them.
     */
    override fun get(): Any {
        val activity: FragmentActivity = this.activityProvider.get() as FragmentActivity
        val lifecycleOwner: LifecycleOwner = this.lifecycleOwnerProvider.get() as LifecycleOwner
        val navigatorFactory: ActionableErrorNavigatorFactory =
            this.navigatorFactoryProvider.get() as ActionableErrorNavigatorFactory
        // The navigator works on the activity's own fragment manager
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        // The navigator factory must be a Factory_Impl at runtime. Any other implementation makes
        // this cast throw ClassCastException instead of returning a navigator.
        return (navigatorFactory as Factory_Impl).createNavigator(
            supportFragmentManager,
            lifecycleOwner
        )
    }

    companion object
}
