/*
 * Routes results returned to the category list screen into its view model: an activity result with
 * RESULT_OK becomes an OTP-result event, and any fragment result becomes an address-confirmation
 * event.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener

public class CashOutCategoryListResultListener(
    private val fragment: CashOutCategoryListFragment,
) : FragmentResultListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancel, is dropped and sends no event.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.viewModel.handleEvent(CashOutCategoryListViewModel.Events.OnOtpResult)
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // A missing key gives an empty string, and requestKey is not checked.
        val resultString = bundle.getString("input_address_result_key").orEmpty()
        fragment.viewModel.handleEvent(CashOutCategoryListViewModel.Events.OnConfirmAddress(resultString))
    }
}
