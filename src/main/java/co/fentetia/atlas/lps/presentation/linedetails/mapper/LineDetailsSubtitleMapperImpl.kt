package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as LineDetailsSubtitleMapper in ActivityScope, so consumers should depend
 * on the interface.
 */
@ContributesBinding(ActivityScope::class, boundType = LineDetailsSubtitleMapper::class)
class LineDetailsSubtitleMapperImpl @Inject constructor(
    private val subtitleConfig: LpsLineDetailsUiConfig.SubtitleConfig,
) : LineDetailsSubtitleMapper
