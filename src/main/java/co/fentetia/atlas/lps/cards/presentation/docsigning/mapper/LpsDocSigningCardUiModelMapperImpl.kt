/*
 * Binds the member-less implementation to its interface in the activity-scoped graph, so injecting
 * the interface there yields this class, built with no dependencies.
 */
package co.fentetia.atlas.lps.cards.presentation.docsigning.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = LpsDocSigningCardUiModelMapper::class)
class LpsDocSigningCardUiModelMapperImpl @Inject constructor() : LpsDocSigningCardUiModelMapper
