/*
 * Bound in ActivityScope as the mapper interface, it only exposes the one-draw and installments
 * mappers. The view model reads those mappers directly to build descriptions.
 */
package co.fentetia.atlas.lps.cards.linedetails

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = LpsLineDetailsHomeCardUiModelMapper::class)
class LpsLineDetailsHomeCardUiModelMapperImpl @Inject constructor(
    val oneDrawMapper: LpsLineDetailsHomeCardUiModelMapperOneDraw,
    val installmentsMapper: LpsLineDetailsHomeCardUiModelMapperInstallments
) : LpsLineDetailsHomeCardUiModelMapper
