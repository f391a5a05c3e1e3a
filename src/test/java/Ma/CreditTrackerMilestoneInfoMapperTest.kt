package Ma

import co.fentetia.loctierone.data.models.CreditTrackerMilestoneInfo
import co.fentetia.loctierone.domain.models.CreditTrackerLoanType
import co.fentetia.loctierone.domain.models.MilestoneStatus
import co.fentetia.loctierone.domain.models.TrackBarStatus
import org.junit.Assert.assertEquals
import org.junit.Test

/** The tracker's milestones: statuses, a label or else the amount as title, the bars up to the user's milestone, the loan type. */
class CreditTrackerMilestoneInfoMapperTest {

    @Test
    fun `milestones take their status, title and bars, and an unknown loan type is tier one`() {
        val model = CreditTrackerMilestoneInfoMapper().toUiModel(
            "LOC_T9" to listOf(
                CreditTrackerMilestoneInfo(4, null, null, "500"),
                CreditTrackerMilestoneInfo(2, "Next", "Borrow it", "1000"),
                CreditTrackerMilestoneInfo(1, null, null, "2000"),
                CreditTrackerMilestoneInfo(7, null, null, "5000"),
            )
        )
        assertEquals(CreditTrackerLoanType.LOC_T1, model.loanType)
        assertEquals(
            listOf(MilestoneStatus.PAID, MilestoneStatus.AVAILABLE, MilestoneStatus.LOCKED, MilestoneStatus.UNKNOWN),
            model.items.map { it.status }
        )
        assertEquals(listOf("500", "Next", "2000", "5000"), model.items.map { it.title })
        assertEquals(listOf(false, false, true, false), model.items.map { it.disableCard })
        assertEquals(
            listOf(TrackBarStatus.GONE, TrackBarStatus.ENABLED, TrackBarStatus.DISABLED, TrackBarStatus.DISABLED),
            model.items.map { it.trackerTopBarStatus }
        )
        assertEquals(
            listOf(TrackBarStatus.ENABLED, TrackBarStatus.DISABLED, TrackBarStatus.DISABLED, TrackBarStatus.GONE),
            model.items.map { it.trackerBottomBarStatus }
        )
    }
}
