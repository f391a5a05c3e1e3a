package co.fentetia.atlas.lps.presentation.disbursementfailed

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Injects the disbursement-failed sheet (no file held it; written from the sheet's call): the app
 * graph builds it over the host activity and its fragment manager.
 */
interface DisbursementFailedComponent {
    fun inject(dialog: DisbursementFailedDialog)

    interface Builder {
        fun dependencies(
            activity: FragmentActivity,
            context: FragmentActivity,
            lifecycleOwner: FragmentActivity,
            fragmentManager: FragmentManager,
        ): DisbursementFailedComponent
    }

    interface ParentComponent {
        fun builder(): Builder
    }
}
