/*
 * Provides the cashback mapper implementation, which only keeps the injected product tour config.
 */
package co.fentetia.atlas.producttour.presentation.mapper

import co.fentetia.atlas.producttour.config.ProductTourConfig
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class to its interface in the activity-scoped graph.
 */
@ContributesBinding(ActivityScope::class)
class CashbackProductTourUiModelMapperImpl @Inject constructor(
    val config: ProductTourConfig
) : CashbackProductTourUiModelMapper
