/*
 * Combines the LPS and cashback mappers into one product tour mapper, which only stores both.
 */
package co.fentetia.atlas.producttour.presentation.mapper

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class to ProductTourUiModelMapper within ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class ProductTourUiModelMapperImpl @Inject constructor(
    val lpsMapper: LPSProductTourUiModelMapper,
    val cashbackMapper: CashbackProductTourUiModelMapper
) : ProductTourUiModelMapper
