/*
 * Defines an activity-scoped Dagger subcomponent under the app scope that injects the drawn and
 * PTP card content views. Its factory binds the activity, a named activity and the result registry
 * into the graph. The parent bindings expose that factory to the app-scope graph, so callers can
 * create one component per activity.
 */
package co.fentetia.atlas.lps.cards.drawn

import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.FragmentActivity

import co.fentetia.atlas.lps.cards.ptp.presentation.LpsPtpCardContentView
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

import javax.inject.Named


@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        CommonNavigationModule::class,
        LpsDrawnCardModule::class,
    ],
)
@ActivityScope
interface LpsDrawnCardComponent {

    /**
     * These are members-injection methods: a view's injected members are only filled once it is
     * passed here.
     */
    fun injectDrawnCardContentView(target: LpsDrawnCardContentView)
    fun injectPtpCardContentView(target: LpsPtpCardContentView)

    @ContributesSubcomponent.Factory
    interface Factory {
        // The two FragmentActivity parameters don't clash because the second carries the
        // fragmentManager name qualifier, which makes it a separate binding key.
        fun create(
            @BindsInstance activity: FragmentActivity,
            @BindsInstance @Named("fragmentManager") fragmentManager: FragmentActivity,
            @BindsInstance sms: ActivityResultRegistry,
        ): LpsDrawnCardComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val subcomponentFactory: Factory
    }

    companion object
}
