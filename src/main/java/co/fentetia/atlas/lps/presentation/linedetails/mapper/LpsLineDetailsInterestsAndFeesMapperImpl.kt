package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.LpsInterestsAndFeesUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * No boundType is given, so Anvil binds the class to its single supertype. Adding a second
 * supertype would require naming the bound type here.
 */
@ContributesBinding(
    scope = ActivityScope::class
)
class LpsLineDetailsInterestsAndFeesMapperImpl @Inject constructor(
    val resourceResolver: StringResourceResolver,
    val interestsAndFeesUiConfig: LpsInterestsAndFeesUiConfig,
    val moneyFormatter: LpsMoneyFormatter
) : LpsLineDetailsInterestsAndFeesMapper {
}
