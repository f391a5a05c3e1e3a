/*
 * Implements the extra-info mapper type, holding a formatting mapper and the line summary UI
 * config.
 */
package co.fentetia.atlas.lps.presentation.linesummary.mapper

import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil infers the bound type from the sole supertype, LpsLineSummaryUiExtraInfoMapper.
 */
@ContributesBinding(scope = ActivityScope::class)
class LpsLineSummaryUiExtraInfoMapperImpl @Inject constructor(
    internal val formattingMapper: LpsLineSummaryUiModelFormattingMapper,
    internal val config: LpsLineSummaryUiConfig,
) : LpsLineSummaryUiExtraInfoMapper
