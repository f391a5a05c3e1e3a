package co.fentetia.atlas.switchover.notready.presentation.ready.mvp

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import resources.R

/**
 * The "app is ready" dialog (missing from the first commit; written from AtlasNotReadyActivity,
 * which shows it and listens for its two results): close leaves the screen, dismiss stays on the blog.
 */
class AppIsReadyFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.app_is_ready_message)
            .setPositiveButton(R.string.app_is_ready_close) { _, _ ->
                setFragmentResult("REQUEST_KEY_APP_READY_HOST_FINISH_REQUESTED", Bundle.EMPTY)
            }
            .setNegativeButton(R.string.app_is_ready_dismiss) { _, _ ->
                setFragmentResult("REQUEST_KEY_APP_READY_DISMISS_REQUESTED", Bundle.EMPTY)
            }
            .create()

    companion object {
        fun newInstance(): AppIsReadyFragment = AppIsReadyFragment()
    }
}
