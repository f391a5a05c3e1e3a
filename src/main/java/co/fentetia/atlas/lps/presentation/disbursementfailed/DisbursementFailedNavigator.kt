package co.fentetia.atlas.lps.presentation.disbursementfailed

import androidx.fragment.app.FragmentManager

/**
 * Opens the disbursement-failed sheet (no file held this navigator; written from the older LPS card view model's call);
 * the sheet dismisses the line's alert itself.
 */
interface DisbursementFailedNavigator {
    fun show(data: DisbursementFailedData)
}

class DisbursementFailedNavigatorImpl(private val fragmentManager: FragmentManager) : DisbursementFailedNavigator {
    override fun show(data: DisbursementFailedData) = DisbursementFailedDialog.show(fragmentManager, data)
}
