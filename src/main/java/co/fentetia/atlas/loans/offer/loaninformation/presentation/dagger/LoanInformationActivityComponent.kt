/*
 * Declares the Dagger subcomponent for LoanInformationActivity, which Anvil generates under
 * AppScope with the activity module plus the shared navigation and error-navigation modules. The
 * app graph exposes its Factory through ParentBindings. Callers create the component with the
 * activity and a FragmentManager, then call inject to fill the activity's fields.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        LoanInformationActivityModule::class,
        CommonNavigationModule::class,
        ActionableErrorNavigationModule::class
    ]
)
interface LoanInformationActivityComponent {


    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The same activity is bound twice, once unqualified and once under the "host" name, so
         * dependencies can ask for either.
         */
        fun create(
            @BindsInstance activity: LoanInformationActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance @Named("host") host: LoanInformationActivity
        ): LoanInformationActivityComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {

        fun loanInformationActivityComponentFactory(): Factory

    }

    fun inject(activity: LoanInformationActivity)

    companion object
}
