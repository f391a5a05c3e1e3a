/*
 * Turns a click into one call on the activity's view model, picked by the action code given at
 * construction.
 */
package co.fentetia.atlas.consent.ui.request

import android.view.View

class ConsentRequestClickListener(private val activity: ConsentRequestActivity, private val action : Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    // 1 navigates back, 0 resends the code, and 2 or any other value opens the confirmation
    // screen.
    when(action){
      1 -> activity.viewModel.navigateBack()
      2 -> activity.viewModel.openConfirmationScreen()
      0 -> activity.viewModel.onResendButtonClicked()
      else -> activity.viewModel.openConfirmationScreen()
    }
  }

}
