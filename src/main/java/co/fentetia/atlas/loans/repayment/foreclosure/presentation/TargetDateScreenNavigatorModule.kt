/*
 * Activity-scope Dagger module that binds the navigator interface for foreclosure target-date
 * models to TargetDateScreenNavigatorImpl. It returns the injected instance unchanged, so callers
 * depend only on the interface.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation

import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.presentation.TargetDateScreenNavigator
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(ActivityScope::class)
class TargetDateScreenNavigatorModule {

    @Provides
    fun provideTargetDateFlowNavigatorFactory(
        navigator: TargetDateScreenNavigatorImpl
    ): TargetDateScreenNavigator<ForeclosureTargetDateSelectionModel> {
        return navigator
    }

}
