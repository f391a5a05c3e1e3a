/*
 * Serves as the screen half of PIN sign-in. It forwards PIN submission, forgot-PIN and back events
 * to an injected presenter, and gives the presenter methods to show errors, tries left, the locked
 * state and toasts, and to reset input. The presenter is injected in onAttach, started with this
 * fragment in onViewCreated and stopped in onDestroyView.
 */
package co.fentetia.legacy.auth.fragments.pin.enterpin

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.legacy.app.R
import co.fentetia.legacy.auth.fragments.pin.base.BasePinFragment
import co.fentetia.legacy.auth.views.LegacyEnterCodeView
import co.fentetia.legacy.dagger.DaggerWrapper

import javax.inject.Inject

class EnterPinFragment : BasePinFragment(), EnterPinView {

    override val layoutResId: Int = R.string.legacy_enter_pin
    override val pinLength: Int = 8
    override val toolbarTitleResId: Int = 0

    override fun onPinSubmitted(pin: String?) {
        presenter.onPinCodeEntered(pin)
    }

    override fun onForgotPinPressed() {
        presenter.onForgotPinPressed()
    }

    override fun onBack() {
        presenter.onBackPressed()
    }

    override fun showAccountLocked() {
        // PIN input is disabled before the lock message appears, so the locked state cannot be
        // bypassed by typing again on this screen.
        setPinEnabled(false)
        showErrorResource(R.string.legacy_pin_account_locked)
    }

    override fun clearPinInput() {
        // Despite its name, this only hides the soft keyboard for the code view; the !! throws if
        // the view is not in the layout.
        KeyboardUtils.hideKeyboard(requireView().findViewById<LegacyEnterCodeView>(R.id.enter_code_view)!!)
    }

    override fun dismissError() {
        hideErrorView()
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun resetPinEntry() {
        super.resetPinInput()
    }

    override fun showTriesRemaining(triesLeft: Int) {
        // The count is passed as a string argument to the format resource.
        val errorText = getString(R.string.legacy_pin_tries_left, triesLeft.toString())
        showErrorText(errorText)
    }

    @Inject
    lateinit var presenter: PinPresenterContract

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit presenter is assigned before any
        // base-class callback can reach it.
        DaggerWrapper.getAuthComponent(requireActivity()).inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The presenter is stopped while the view still exists, before the base class tears it
        // down.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started after super so the view hierarchy exists before the presenter can drive it.
        presenter.onStart(this)
    }
}
