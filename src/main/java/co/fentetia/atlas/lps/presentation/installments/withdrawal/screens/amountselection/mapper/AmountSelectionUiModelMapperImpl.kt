/*
 * Holds an AmountSelectionUiConfig and exposes nothing else, serving only to satisfy the
 * AmountSelectionUiModelMapper binding.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper

import co.fentetia.atlas.lps.presentation.config.AmountSelectionUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class to the interface in the activity scope.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = AmountSelectionUiModelMapper::class,
)
class AmountSelectionUiModelMapperImpl(
    private val uiConfig: AmountSelectionUiConfig,
) : AmountSelectionUiModelMapper
