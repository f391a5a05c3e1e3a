/*
 * Declares the activity-scoped subcomponent for the creation screens, which Anvil generates as a
 * child of the app-scoped graph. The parent graph exposes this component's factory. A caller
 * builds the component with a FragmentManager, a LifecycleOwner and an Activity, and then the
 * activity and each fragment call their matching inject method to receive their members.
 */
package co.fentetia.ptp.di

import android.app.Activity

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.ptp.presentation.CreatePtpActivity
import co.fentetia.ptp.presentation.fragments.CalendarPickFragment
import co.fentetia.ptp.presentation.fragments.ConfirmedInfoFragment
import co.fentetia.ptp.presentation.fragments.InfoFragment
import co.fentetia.ptp.presentation.fragments.PtpCalendarFragment
import co.fentetia.ptp.presentation.fragments.ReviewFragment

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [ActivityScopedViewModelProviderModule::class, PtpCreationUiModule::class, PtpCreationViewModelModule::class]
)
interface PtpCreationComponent {

    /**
     * There is one member-injection entry point per fragment type and one for the activity, and an
     * injected class gets nothing until its own method is called.
     */
    fun inject(fragment: ReviewFragment)
    fun inject(fragment: PtpCalendarFragment)
    fun inject(fragment: CalendarPickFragment)
    fun inject(fragment: InfoFragment)
    fun injectCreatePtpActivity(activity: CreatePtpActivity)
    fun inject(fragment: ConfirmedInfoFragment)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance lifecycleOwner: LifecycleOwner,
            @BindsInstance activity: Activity
        ): PtpCreationComponent
    }

    /**
     * This is contributed to the app scope so that the parent graph exposes the factory needed to
     * create this subcomponent.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun ptpCreationComponentFactory(): Factory
    }

    companion object
}
