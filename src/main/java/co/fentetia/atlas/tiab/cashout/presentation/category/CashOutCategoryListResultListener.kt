package co.fentetia.atlas.tiab.cashout.presentation.category

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import i.ActionAdapter
import co.fentetia.atlas.home.cardslist.domain.FunctionWrapper

public class CashOutCategoryListResultListener(
    private val fragment: CashOutCategoryListFragment,
) : FragmentResultListener, FunctionWrapper {
    override fun onResult(parcelable: Any?) {
        // A null or non-ActionAdapter result throws ClassCastException here.
        val result = parcelable as ActionAdapter
        // Only RESULT_OK sends the OTP event; any other code is ignored.
        if (result.resultCode() == Activity.RESULT_OK) {
            fragment.viewModel.handleEvent(CashOutCategoryListViewModel.Events.OnOtpResult)
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // A missing key becomes an empty string, and the confirm event is still sent. The request
        // key is not checked.
        val resultString = bundle.getString("input_address_result_key").orEmpty()
        fragment.viewModel.handleEvent(CashOutCategoryListViewModel.Events.OnConfirmAddress(resultString))
    }
}
