/*
 * Binds an implementation with no members to LpsSavingCalculationUseCase for injection in activity
 * scope.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = LpsSavingCalculationUseCase::class, scope = ActivityScope::class)
class LpsSavingCalculationUseCaseImpl : LpsSavingCalculationUseCase {

}
