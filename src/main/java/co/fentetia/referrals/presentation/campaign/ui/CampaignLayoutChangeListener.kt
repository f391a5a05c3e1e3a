package co.fentetia.referrals.presentation.campaign.ui

import android.view.View
import androidx.core.view.marginTop
import mx.com.tala.R

/**
 * A single listener that dispatches on kind: 0 sets the bottom sheet peek (the other kinds, which
 * stood here, are in CampaignLayoutChangeListenerKinds.kt). target must match the kind, or the cast
 * throws.
 */
internal class CampaignLayoutChangeListener(
    private val kind: Int,
    private val target: Any
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
        oldRight: Int, oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                val sheet = target as ReferralCampaignBottomSheet
                // Throws if a layout change arrives after the binding was cleared.
                val binding = sheet.binding!!
                var bottomSheetContentHeight = 0

                // Posted so the container height is read after the current layout pass. For
                // example, a height of 400 plus a header margin of 16 plus a spacing_ml of 24 px
                // gives a peek of 440. getDimension returns pixels, and toInt truncates them.
                binding.content.contentContainer.post {
                    bottomSheetContentHeight = binding.content.contentContainer.height
                    val newBottomSheetPeekHeight = (bottomSheetContentHeight +
                        binding.content.contentHeader.marginTop +
                        sheet.resources.getDimension(R.dimen.spacing_ml).toInt())
                    sheet.bottomSheetBehavior.peekHeight = newBottomSheetPeekHeight
                }
            }
            // The other kinds stand in CampaignLayoutChangeListenerKinds.kt.
        }
    }
}
