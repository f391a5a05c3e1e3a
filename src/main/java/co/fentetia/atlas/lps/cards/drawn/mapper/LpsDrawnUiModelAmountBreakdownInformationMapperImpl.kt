/*
 * Holds an injected string resource resolver and drawn UI config, both public properties, and
 * declares no mapping methods of its own.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * With a single supertype, Anvil infers LpsDrawnUiModelAmountBreakdownInformationMapper as the
 * bound type in ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class)
class LpsDrawnUiModelAmountBreakdownInformationMapperImpl @Inject constructor(
    val stringResourceResolver: StringResourceResolver,
    val uiConfig: LpsDrawnUiConfig,
) : LpsDrawnUiModelAmountBreakdownInformationMapper
