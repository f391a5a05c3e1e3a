/*
 * Picks the tag shown at the top of an installment account's card from its repayment status. A
 * primary past due tag appears once the due date has passed, and an error overdue tag appears once
 * any late fee applies. Other statuses still get the overdue tag when the schedule records an
 * overdue cycle, and null means no banner.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.installments

import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel.TopBanner
import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel.TopBanner.Tag.TagType.ERROR
import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel.TopBanner.Tag.TagType.PRIMARY
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus.DUE_DATE_PAST
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus.FIRST_LATE_FEE_APPLIED
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus.FULL_LATE_FEE_APPLIED
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import mx.com.tala.R

@ContributesBinding(scope = ActivityScope::class, boundType = LpsDrawnTopBannerInstallmentsMapper::class)
class LpsDrawnTopBannerInstallmentsMapperImpl @Inject constructor() : LpsDrawnTopBannerInstallmentsMapper {

    override fun mapTopBanner(accountStatus: AccountStatus.Drawn): TopBanner? {
        return when (accountStatus.repaymentStatus) {
            DUE_DATE_PAST -> TopBanner.Tag(ResourceDisplayText(R.string.lps_installments_tag_past_due), PRIMARY)
            FIRST_LATE_FEE_APPLIED, FULL_LATE_FEE_APPLIED -> TopBanner.Tag(ResourceDisplayText(R.string.lps_installments_tag_overdue), ERROR)
            else -> if (accountStatus.repaymentSchedule?.lastOverdueCycle != null) {
                TopBanner.Tag(ResourceDisplayText(R.string.lps_installments_tag_overdue), ERROR)
            } else {
                null
            }
        }
    }
}
