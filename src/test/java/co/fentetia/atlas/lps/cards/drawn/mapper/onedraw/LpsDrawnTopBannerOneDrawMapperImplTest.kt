package co.fentetia.atlas.lps.cards.drawn.mapper.onedraw

import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel.TopBanner
import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import java.util.Date
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The banner over a paid-out one-draw line's card, by the line's repayment state. */
class LpsDrawnTopBannerOneDrawMapperImplTest {

    private val config = LpsDrawnUiConfig.oneDraw
    private val mapper = LpsDrawnTopBannerOneDrawMapperImpl(config, object : LpsMoneyFormatter {
        override fun formatAmount(amount: Money, productType: ProductType) = "$${amount.majorUnitAmount}"
        override fun formatAmountText(amount: Money, productType: ProductType) = StringDisplayText(formatAmount(amount, productType))
    })

    private fun line(status: LpsRepaymentStatus, lateFeeToBeApplied: Money? = null): AccountStatus.Drawn {
        val money = Money.fromMajorUnit(1000.0, CURRENCY_MX)
        return AccountStatus.Drawn(
            accountId = 1, targetDueDate = Date(0), payoffAmount = money, maxPayoffAmount = money, totalServicesFees = money,
            productType = ProductType.ONE_DRAW, lateFeeOn = Date(0), lateFee = money, lateFeeToBeApplied = lateFeeToBeApplied,
            repaymentStatus = status, daysPastDue = 3,
        )
    }

    @Test
    fun `a line past its due date shows its days past due, and a late fee to come shows only with its amount`() {
        val pastDue = mapper.mapTopBanner(line(LpsRepaymentStatus.DUE_DATE_PAST)) as TopBanner.Descriptive
        assertEquals(ResourceDisplayText(config.daysPastDueDateResId, StringDisplayText("3")), pastDue.description)
        assertEquals(config.showInterestPerDayForOneDraw, pastDue.shouldShowInterestPerDay)

        assertNull(mapper.mapTopBanner(line(LpsRepaymentStatus.LATE_FEE_TODAY)))
        val today = mapper.mapTopBanner(line(LpsRepaymentStatus.LATE_FEE_TODAY, Money.fromMajorUnit(50.0, CURRENCY_MX))) as TopBanner.Descriptive
        assertEquals(ResourceDisplayText(config.topBannerConfig.todayAppliesLateFeeResId, StringDisplayText("$50.0")), today.description)

        assertNull(mapper.mapTopBanner(line(LpsRepaymentStatus.ON_TIME)))
        assertEquals(TopBanner.Tag(ResourceDisplayText(R.string.lps_installments_tag_overdue), TopBanner.Tag.TagType.ERROR),
            mapper.mapTopBanner(line(LpsRepaymentStatus.FULL_LATE_FEE_APPLIED)))
    }
}
