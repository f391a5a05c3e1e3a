package co.fentetia.atlas.switchover.notready.presentation.notright.mvp

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import resources.R

/**
 * The dialog shown when the availability check ran out of retries (missing from the first commit;
 * written from AtlasNotReadyActivity, which shows it and leaves the screen on its result).
 */
class SomethingIsNotRightFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.something_is_not_right_message)
            .setPositiveButton(R.string.something_is_not_right_close) { _, _ ->
                setFragmentResult("REQUEST_KEY_HOST_FINISH_REQUESTED", Bundle.EMPTY)
            }
            .create()

    companion object {
        fun newInstance(): SomethingIsNotRightFragment = SomethingIsNotRightFragment()
    }
}
