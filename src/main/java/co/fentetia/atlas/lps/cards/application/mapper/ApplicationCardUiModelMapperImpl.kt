/*
 * Binds an empty, injectable implementation to ApplicationCardUiModelMapper so that Anvil supplies
 * it within the ActivityScope graph.
 */
package co.fentetia.atlas.lps.cards.application.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = ApplicationCardUiModelMapper::class)
class ApplicationCardUiModelMapperImpl @Inject constructor() : ApplicationCardUiModelMapper
