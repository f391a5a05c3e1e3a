package co.fentetia.common.core.presentation.dialogs

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that keeps a phone's width on wide screens (tablets, landscape): the sheet is at
 * most [MAX_WIDTH_DP] wide and centred.
 */
open class AdaptiveWidthBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.maxWidth = (MAX_WIDTH_DP * resources.displayMetrics.density).toInt()
    }

    private companion object {
        const val MAX_WIDTH_DP = 640
    }
}
