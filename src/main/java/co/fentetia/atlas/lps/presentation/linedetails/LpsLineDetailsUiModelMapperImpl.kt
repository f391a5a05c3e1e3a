/*
 * Holds a string resource resolver, a line details UI config and a subtitle mapper as injected
 * dependencies. Anvil binds it to the line details mapper interface in the activity scope, and it
 * declares no members of its own.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LineDetailsSubtitleMapper
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = LpsLineDetailsUiModelMapper::class)
class LpsLineDetailsUiModelMapperImpl @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val uiConfig: LpsLineDetailsUiConfig,
    private val subtitleMapper: LineDetailsSubtitleMapper
): LpsLineDetailsUiModelMapper {
}
