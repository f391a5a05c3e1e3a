/*
 * Describes one milestone row: its status, title, subtitle, top and bottom track-bar states, and a
 * disable flag.
 */
package co.fentetia.loctierone.domain.models

data class CreditTrackerMilestoneItemUiModel(
    val status: MilestoneStatus,
    val title: String,
    val subtitle: String,
    val trackerTopBarStatus: TrackBarStatus,
    val trackerBottomBarStatus: TrackBarStatus,
    val disableCard: Boolean
)
