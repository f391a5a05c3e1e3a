/*
 * Lets a drag make the dialog cancelable, then makes it non-cancelable again once the sheet
 * settles fully expanded, so outside taps cancel it only mid-drag or after it leaves the expanded
 * state.
 */
package co.fentetia.atlas.topup.ui.main

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetCloseCallback(
    private val dialog: TopUpMainBottomSheetDialog
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        dialog.isCancelable = true
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            dialog.isCancelable = false
        }
    }

}
