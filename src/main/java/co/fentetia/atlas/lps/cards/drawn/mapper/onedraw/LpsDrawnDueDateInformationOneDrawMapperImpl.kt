/*
 * Chooses the due-date line of a one-draw card from the account's repayment status. Only the
 * on-time case reads the injected UI config, for both its string resource and the date pattern
 * used to format the target due date. The due-today and due-tomorrow cases use fixed resources,
 * and every other status falls back to the balance-today resource.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.onedraw

import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.formatWith
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(scope = ActivityScope::class, boundType = LpsDrawnDueDateInformationOneDrawMapper::class)
class LpsDrawnDueDateInformationOneDrawMapperImpl @Inject constructor(
    private val uiConfig: LpsDrawnUiConfig,
) : LpsDrawnDueDateInformationOneDrawMapper {

    @Suppress("MaxLineLength")
    override fun mapDueDateInformation(accountStatus: AccountStatus.Drawn) = when (accountStatus.repaymentStatus) {
        LpsRepaymentStatus.ON_TIME -> ResourceDisplayText(
            uiConfig.onTimeDueDateInformation,
            StringDisplayText(accountStatus.targetDueDate.formatWith(uiConfig.dateFormatPattern)),
        )

        LpsRepaymentStatus.DUE_TODAY -> ResourceDisplayText(resourceId = R.string.lps_drawn_repayment_today)
        LpsRepaymentStatus.DUE_TOMORROW -> ResourceDisplayText(resourceId = R.string.lps_drawn_repayment_tomorrow)
        else -> ResourceDisplayText(resourceId = R.string.lps_drawn_your_balance_today)
    }
}
