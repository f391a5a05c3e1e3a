/*
 * Any click tells the fragment's view model the no-SIM popup was dismissed.
 */
package co.fentetia.atlas.otp.presentation

class OtpViewModelClickListener(private val fragment: OtpFragment) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) = fragment.viewModel.onNoSimPopupDismissed()
}
