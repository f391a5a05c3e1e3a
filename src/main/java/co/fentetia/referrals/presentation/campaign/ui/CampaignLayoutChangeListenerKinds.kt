package co.fentetia.referrals.presentation.campaign.ui

import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import co.fentetia.view.extension.findTextViews
import co.fentetia.view.extension.textViewComparator
import com.google.android.material.carousel.CarouselLayoutManager
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import java.util.Collections
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

// The kinds of CampaignLayoutChangeListener other than the campaign sheet's peek height, which stood in its
// onLayoutChange; they name the ID SDK's overlay, renamed camera members and Zendesk's message log.
internal fun onOtherLayoutChange(
    kind: Int, target: Any, view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
    oldRight: Int, oldBottom: Int
) {
        when (kind) {
            1 -> {
                // Keeps the toolbar title centred while avoiding the other visible children
                val toolbar = target as Toolbar

                // Several TextViews may show the title text. When none is found, nothing is
                // adjusted.
                val toolbarTitleViews: ArrayList<TextView> = findTextViews(toolbar, toolbar.title)
                val toolbarTitleView: TextView? =
                    if (toolbarTitleViews.isEmpty()) null else Collections.min(toolbarTitleViews, textViewComparator)

                val toolbarSubtitleViews: ArrayList<TextView> =
                    findTextViews(toolbar, toolbar.subtitle)

                val toolbarSubtitleView: TextView? = if (toolbarSubtitleViews.isEmpty()) null else
                    Collections.max(toolbarSubtitleViews, textViewComparator)

                if (toolbarTitleView != null) {
                    val toolbarWidth = toolbar.measuredWidth
                    val titleViewCenter: Int = toolbarWidth / 2
                    var startBoundary: Int = toolbar.paddingLeft
                    var endBoundary: Int = toolbarWidth - toolbar.paddingRight
                    // Moves startBoundary to the right edge of the rightmost child left of centre,
                    // and endBoundary to the left edge of the leftmost child right of centre. GONE
                    // children, the title and the subtitle are ignored.
                    for (index in 0 until toolbar.childCount) {
                        val child = toolbar.getChildAt(index)
                        if (child.visibility != View.GONE && child != toolbarTitleView &&
                            child != toolbarSubtitleView
                        ) {
                            if (startBoundary + 1 <= child.right && child.right < titleViewCenter) {
                                startBoundary = child.right
                            }
                            if (titleViewCenter + 1 <=
                                child.left && child.left < endBoundary
                            ) {
                                endBoundary = child.left
                            }
                        }
                    }

                    val availableCenter = Pair(startBoundary, endBoundary)

                    val previousToolbarWidth: Int = toolbar.measuredWidth
                    val toolbarTitleViewWidth: Int = toolbarTitleView.measuredWidth
                    // Example: a 360 px toolbar and a 200 px title give 80..280. A child ending at
                    // 120 gives a leftOffset of 40. An endBoundary of 300 gives a rightOffset of
                    // 0.
                    var toolbarTitleViewMinLeft = previousToolbarWidth / 2 - toolbarTitleViewWidth / 2
                    var toolbarTitleViewMaxRight = toolbarTitleViewMinLeft + toolbarTitleViewWidth
                    var leftOffset = availableCenter.first - toolbarTitleViewMinLeft
                    if (leftOffset < 0) {
                        leftOffset = 0
                    }
                    var rightOffset = toolbarTitleViewMaxRight - availableCenter.second
                    if (rightOffset < 0) {
                        rightOffset = 0
                    }
                    // The larger overlap is removed from both sides. In the example the title
                    // becomes 120..240, which is 120 px wide and still centred.
                    val horizontalOffset = if (leftOffset < rightOffset) rightOffset else leftOffset
                    if (horizontalOffset > 0) {
                        // Shrinks the title equally on both sides so it stays centred
                        toolbarTitleViewMinLeft += horizontalOffset
                        toolbarTitleViewMaxRight -= horizontalOffset
                        toolbarTitleView.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                toolbarTitleViewMaxRight - toolbarTitleViewMinLeft,
                                View.MeasureSpec.EXACTLY
                            ),
                            toolbarTitleView.measuredHeightAndState
                        )
                    }
                    // Runs whenever a title view exists, even with no offset. Top and bottom are
                    // kept.
                    toolbarTitleView.layout(
                        toolbarTitleViewMinLeft,
                        toolbarTitleView.top,
                        toolbarTitleViewMaxRight,
                        toolbarTitleView.bottom
                    )
                }
            }
            2 -> OverlayWithHoleImageView.c(
                target as OverlayWithHoleImageView, view, left, top, right, bottom, oldLeft, oldTop,
                oldRight, oldBottom
            )
            3 -> {
                val previewView = target as PreviewView
                // Only reacts when the preview size actually changed
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    previewView.a()
                    a.a_2.h()
                    previewView.viewPort
                }
            }
            4 -> {
                val manager = target as CarouselLayoutManager
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    // Posted so requestLayout runs after the layout pass that reported the change.
                    view.post { manager.requestLayout() }
                }
            }
            else -> MessageLogView.n(
                target as MessageLogView, view, left, top, right, bottom, oldLeft, oldTop, oldRight,
                oldBottom
            )
        }
}
