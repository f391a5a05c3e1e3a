/*
 * Registers this no-argument class, which declares no members of its own, as the ActivityScope
 * binding for MapCashInRequiredInputUseCase.
 */
package co.fentetia.atlas.tiab.cashin.domain.validation

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
    boundType = MapCashInRequiredInputUseCase::class,
    scope = ActivityScope::class
)
class MapCashInRequiredInputUseCaseImpl @Inject constructor() : MapCashInRequiredInputUseCase
