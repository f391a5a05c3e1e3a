/*
 * Second step of PIN setup, built on the base PIN screen. Each entered code goes to the injected
 * presenter, and the presenter's error callbacks are shown as the base class's inline error text.
 * The title is fixed, and the subtitle and forgot-PIN link are hidden.
 */
package co.fentetia.legacy.auth.fragments.pin.confirmpin

import android.content.Context
import android.view.View

import co.fentetia.legacy.app.R
import co.fentetia.legacy.auth.fragments.pin.base.BasePinFragment
import co.fentetia.legacy.dagger.DaggerWrapper

import javax.inject.Inject

internal class ConfirmPinFragment :
        BasePinFragment(),
        ConfirmPinView {

    @Inject
    lateinit var presenter: ConfirmPinContract

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit presenter is set before any later
        // lifecycle callback reads it.
        DaggerWrapper.getAuthComponent(requireActivity()).inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The presenter is stopped before the base class removes the PIN listener and the view
        // goes away.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun setUpViews() {
        presenter.onBackClicked()
    }

    override val titleResId: Int get() = R.string.confirm_pin_title

    override val subtitleVisibility: Int get() = View.GONE

    override val forgotPinVisibility: Int get() = View.GONE

    override fun onPinEntered(enteredCode: String?) {
        presenter.onPinSubmitted(enteredCode)
    }

    override fun onForgotPinClicked() {
        // The forgot-PIN link is set to View.GONE just above, so its click handler is not expected
        // to run on this screen.
        throw UnsupportedOperationException("Forgot pin is not supported in Confirm Pin screen")
    }

    override fun onStart() {
        super.onStart()
        // The fragment hands itself to the presenter as its view each time the screen starts,
        // after the base start work.
        presenter.onStart(this)
    }

    override fun showErrorMessage(text: String) {
        showErrorText(text)
    }

    override fun showPinMismatchError() {
        showErrorResource(R.string.pin_mismatch)
    }

    override fun dismissError() {
        hideErrorView()
    }
}
