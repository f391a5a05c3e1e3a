/*
 * Provides an injectable implementation of GetDefaultValueForRequireDataFieldUseCase with an empty
 * constructor and no state. Anvil binds it to that interface in ActivityScope.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetDefaultValueForRequireDataFieldUseCase::class)
class GetDefaultValueForRequireDataFieldUseCaseImpl @Inject constructor(

) : GetDefaultValueForRequireDataFieldUseCase
