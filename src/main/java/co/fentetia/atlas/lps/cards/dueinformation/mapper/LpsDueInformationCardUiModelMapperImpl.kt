/*
 * Builds a fixed card model with a red background, the ic_calendar_payment_overdue_danger_lps
 * drawable, a description from the injected config's fullLateFeeAppliedResId, and a learn-more
 * action in error text color. Anvil binds it as the LpsDueInformationCardUiModelMapper within
 * ActivityScope.
 */
package co.fentetia.atlas.lps.cards.dueinformation.mapper

import co.fentetia.atlas.lps.cards.dueinformation.model.LpsDueInformationCardUiModel
import co.fentetia.atlas.lps.cards.presentation.config.LpsDueInformationUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.Palette.Red
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(boundType = LpsDueInformationCardUiModelMapper::class, scope = ActivityScope::class)
class LpsDueInformationCardUiModelMapperImpl @Inject constructor(
    val config: LpsDueInformationUiConfig,
) : LpsDueInformationCardUiModelMapper {

    /**
     * Each call returns a new model; only the description resource id depends on the injected
     * config.
     */
    override fun createUiModel(): LpsDueInformationCardUiModel = LpsDueInformationCardUiModel(
        backgroundColor = Red.Background,
        imageResId = R.drawable.ic_calendar_payment_overdue_danger_lps,
        description = ResourceDisplayText(config.fullLateFeeAppliedResId),
        action = LpsDueInformationCardUiModel.Action(
            text = ResourceDisplayText(R.string.lps_due_information_learn_more),
            TalaTextColor.Error,
        ),
    )
}
