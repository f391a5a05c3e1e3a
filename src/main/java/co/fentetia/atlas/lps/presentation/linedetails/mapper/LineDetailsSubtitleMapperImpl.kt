/*
 * Picks the subtitle resource for a line from the injected subtitle configuration. It branches on
 * which of the three config variants was bound, and uses the account's target due date and the
 * given due status to choose. Anvil binds it as LineDetailsSubtitleMapper in activity scope.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig.SubtitleConfig
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.formatWith
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = LineDetailsSubtitleMapper::class)
class LineDetailsSubtitleMapperImpl @Inject constructor(
    private val subtitleConfig: LpsLineDetailsUiConfig.SubtitleConfig,
) : LineDetailsSubtitleMapper {

    /**
     * Static: the configured text. DueDateFormatted: the due date in the template, or the
     * delinquent text while overdue (when one is configured) or with no due date. DueStatusBased:
     * the text configured for the due status.
     */
    override fun map(account: LpsAccount, dueStatus: DueStatus?): ResourceDisplayText =
        when (val config = subtitleConfig) {
            is SubtitleConfig.Static -> ResourceDisplayText(config.subtitleResId)
            is SubtitleConfig.DueDateFormatted -> {
                val dueDate = account.targetDueDate
                val delinquent = config.delinquentSubtitleResId
                // The delinquent text is used only when a delinquent resource is configured. In
                // that case it shows while overdue or when there is no due date. If no delinquent
                // resource is configured, an overdue account with a date still gets the template
                // with the formatted date.
                if (delinquent != null && (dueStatus == DueStatus.OVERDUE || dueDate == null)) {
                    ResourceDisplayText(delinquent)
                } else {
                    // If there is no due date and no delinquent resource, the template is filled
                    // with an empty string.
                    ResourceDisplayText(
                        config.templateResId,
                        StringDisplayText(dueDate?.formatWith(config.dateFormat).orEmpty()),
                    )
                }
            }
            is SubtitleConfig.DueStatusBased -> ResourceDisplayText(
                when (dueStatus) {
                    // The when covers every DueStatus value and null, so it needs no else branch;
                    // a new status value must be given a branch here.
                    DueStatus.OVERDUE -> config.overdueSubtitleResId
                    DueStatus.GRACE_PERIOD -> config.graceSubtitleResId
                    // ON_TIME and DUE_IN_FEW_DAYS share the on-time text.
                    DueStatus.ON_TIME, DueStatus.DUE_IN_FEW_DAYS -> config.onTimeSubtitleResId
                    DueStatus.DUE_TODAY -> config.dueTodaySubtitleResId
                    DueStatus.DUE_TOMORROW -> config.dueTomorrowSubtitleResId
                    // A null status is treated like UNKNOWN and gets the default text.
                    DueStatus.UNKNOWN, null -> config.defaultSubtitleResId
                }
            )
        }
}
