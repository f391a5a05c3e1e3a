package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.utils.ui.formatPercent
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

    /**
     * The interest a day (when the section is shown and the account has it), then the late fee
     * line for the due status: added tomorrow, added today, or applied once in grace or overdue.
     * Lines are joined by a new line; with neither, the text is empty and the block shows nothing.
     */
    override fun map(account: LpsAccount, dueStatus: DueStatus?): String {
        val interestPerDay = account.interestPerDay
            ?.takeIf { interestsAndFeesUiConfig.showInterestPerDaySection }
            ?.let {
                resourceResolver.getFormattedString(
                    interestsAndFeesUiConfig.interestsPerDayResId,
                    moneyFormatter.formatAmount(it, account.productType),
                )
            }
        val lateFee = when (dueStatus) {
            DueStatus.DUE_TOMORROW -> interestsAndFeesUiConfig.lateFeeTomorrowResId
            DueStatus.DUE_TODAY -> interestsAndFeesUiConfig.lateFeeTodayResId
            DueStatus.GRACE_PERIOD, DueStatus.OVERDUE -> interestsAndFeesUiConfig.lateFeeAppliedResId
            else -> null
        }?.let { resourceResolver.getFormattedString(it, account.lateFeeRate.formatPercent()) }
        return listOfNotNull(interestPerDay, lateFee).joinToString("\n")
    }
}
