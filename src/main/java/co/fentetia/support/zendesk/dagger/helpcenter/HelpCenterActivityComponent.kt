/*
 * Dagger subcomponent for WebHelpCenterActivity, reached from the app graph through the factory
 * that ParentBindings exposes. create binds the request configuration and the activity into the
 * graph. inject then fills the activity's fields from those instances, the view-model provider
 * module and TicketsDataModule.
 */
package co.fentetia.support.zendesk.dagger.helpcenter

import android.app.Activity

import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.zendesk.dagger.tickets.TicketsDataModule
import co.fentetia.support.zendesk.helpcenter.presentation.WebHelpCenterActivity

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        HelpCenterActivityModule::class,
        TicketsDataModule::class,
    ]
)
@ActivityScope
interface HelpCenterActivityComponent {
    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance supportRequestConfiguration: SupportRequestConfiguration,
            @BindsInstance activity: Activity,
        ): HelpCenterActivityComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun helpCenterActivityComponentFactory(): Factory
    }

    fun inject(activity: WebHelpCenterActivity)

    companion object
}
