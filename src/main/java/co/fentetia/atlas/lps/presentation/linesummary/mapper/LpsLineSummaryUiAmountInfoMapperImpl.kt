/*
 * Implements the amount-info mapper type, holding only a UI config and a formatting mapper as
 * injected state.
 */
package co.fentetia.atlas.lps.presentation.linesummary.mapper

import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * With no boundType given, Anvil binds to the single supertype.
 */
@ContributesBinding(scope = ActivityScope::class)
class LpsLineSummaryUiAmountInfoMapperImpl @Inject constructor(
    internal val config: LpsUiConfig,
    internal val formattingMapper: LpsLineSummaryUiModelFormattingMapper,
) : LpsLineSummaryUiAmountInfoMapper
