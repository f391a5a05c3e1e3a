package co.fentetia.atlas.tiab.cashout.presentation.channel

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.v1_2
import i.b_2
import i.c_2

// Forwards the OTP activity result and the address fragment result to the view model.
class ChannelListResultHandler(
  val fragment: CashOutChannelListFragment
) : c_2<b_2>, v1_2 {

  override fun a(result: b_2) {
    // Only RESULT_OK reaches the view model. Any other result code is silently dropped.
    if (result.b() == Activity.RESULT_OK) {
      fragment.viewModel.handleEvent(CashOutChannelListViewModel.Events.OnOtpResult)
    }
  }

  override fun h(bundle: Bundle, requestKey: String) {
    // A missing key becomes an empty string, so OnConfirmAddress is always sent. requestKey is
    // ignored.
    val address = bundle.getString("input_address_result_key").orEmpty()
    fragment.viewModel.handleEvent(CashOutChannelListViewModel.Events.OnConfirmAddress(address))
  }
}
