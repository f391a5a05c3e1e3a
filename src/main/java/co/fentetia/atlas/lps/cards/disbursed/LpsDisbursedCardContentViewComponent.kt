/*
 * Declares the Anvil subcomponent that injects LpsDisbursedCardContentView. ParentBindings,
 * contributed to the app scope, exposes its Factory. The factory's create takes the
 * FragmentActivity as a bound instance and returns a component that uses
 * LpsDisbursedCardContentViewModule.
 */
package co.fentetia.atlas.lps.cards.disbursed

import androidx.fragment.app.FragmentActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [LpsDisbursedCardContentViewModule::class]
)
interface LpsDisbursedCardContentViewComponent {

    /**
     * Injects dependencies into [LpsDisbursedCardContentView]
     */
    fun inject(instance: LpsDisbursedCardContentView)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {

        /**
         * Binding the activity makes it injectable into anything this subcomponent builds.
         */
        fun create(
            @BindsInstance
            activity: FragmentActivity
        ): LpsDisbursedCardContentViewComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val subcomponentFactory: Factory
    }
}
