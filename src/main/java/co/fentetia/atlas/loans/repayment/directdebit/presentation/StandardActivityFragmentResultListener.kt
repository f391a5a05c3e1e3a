package co.fentetia.atlas.loans.repayment.directdebit.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Ends the direct-debit activity with the result that one of its screens sent: the bundle (the result under
 * [DirectDebitFragmentResultSender.RESULT_KEY]) becomes the activity's result, which [DirectDebitActivity.ResultContract]
 * reads back for the launcher.
 */
class StandardActivityFragmentResultListener(private val activity: Activity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtras(result))
        activity.finish()
    }
}
