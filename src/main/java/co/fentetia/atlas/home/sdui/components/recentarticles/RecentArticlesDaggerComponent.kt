/*
 * Defines the activity-scoped Dagger subcomponent that supplies the recent-articles view model
 * factory and custom-tabs navigator. create looks up the app-level bindings through the activity
 * and takes the subcomponent factory from them. It then binds the activity's package manager,
 * lifecycle and fragment manager, along with the activity itself, as instances. Anvil contributes
 * the subcomponent under AppScope and exposes its factory to the parent graph through
 * ParentBindings.
 */
package co.fentetia.atlas.home.sdui.components.recentarticles

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.home.dagger.ArticlesAnalyticsModule
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

/**
 * The view model factory, article analytics and error navigation bindings come from these modules;
 * RecentArticlesModule adds none.
 */
@ContributesSubcomponent(
    scope = ActivityScope::class,
    modules = [
        RecentArticlesModule::class,
        ArticlesAnalyticsModule::class,
        SDUIViewModelFactoryModule::class,
        ActionableErrorNavigationModule::class
    ],
    parentScope = AppScope::class,
)

@ActivityScope
interface RecentArticlesDaggerComponent {
    fun getViewModelFactory(): SDUIViewModelFactory
    fun getCustomTabsNavigator(): CustomTabsNavigator
    companion object {
        fun create(
            activity: AppCompatActivity
        ): RecentArticlesDaggerComponent {
            // ParentBindings is contributed to AppScope, so this lookup needs the activity to
            // reach the app-level graph.
            val parentBindings = findBindings(activity, ParentBindings::class.java)
            // The same activity is bound twice, once unqualified and once named hostActivity, so
            // bindings that ask for either one get this instance.
            return parentBindings.recentArticlesDaggerComponentFactory().createComponent(
                packageManager = activity.packageManager,
                lifecycle = activity.lifecycle,
                supportFragmentManager = activity.supportFragmentManager,
                activity = activity,
                hostActivity = activity
            )
        }
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * create passes these arguments by name, so the order used there can differ from this
         * declaration without effect.
         */
        fun createComponent(
            @BindsInstance packageManager: PackageManager,
            @BindsInstance supportFragmentManager: FragmentManager,
            @BindsInstance lifecycle: Lifecycle,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance @Named("hostActivity") hostActivity: AppCompatActivity
        ): RecentArticlesDaggerComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun recentArticlesDaggerComponentFactory(): Factory
    }
}
