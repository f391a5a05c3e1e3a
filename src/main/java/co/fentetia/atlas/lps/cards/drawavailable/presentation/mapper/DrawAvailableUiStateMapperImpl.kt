/*
 * Implements the member-less mapper interface. Anvil's ContributesBinding in the activity scope
 * makes it what injection supplies for that type. It holds only the injected use case, which is
 * internal, not private.
 */
package co.fentetia.atlas.lps.cards.drawavailable.presentation.mapper

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.domain.usecase.HasSignRequestForProductItemIdUseCase

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = DrawAvailableUiStateMapper::class)
class DrawAvailableUiStateMapperImpl
@Inject
constructor(internal val hasSignRequestForProductItemIdUseCase: HasSignRequestForProductItemIdUseCase) :
    DrawAvailableUiStateMapper
