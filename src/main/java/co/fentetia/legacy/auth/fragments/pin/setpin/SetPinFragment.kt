/*
 * Lets the user choose a new PIN on the shared PIN screen by handing all work to an injected
 * PinPresenter. The presenter is injected in onAttach and receives this view in onViewCreated.
 * Entered PINs and view setup are then forwarded to it, while the forgot-PIN action is rejected
 * outright.
 */
package co.fentetia.legacy.auth.fragments.pin.setpin

import android.content.Context
import android.os.Bundle
import android.view.View
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.auth.fragments.pin.base.BasePinFragment
import co.fentetia.legacy.dagger.DaggerWrapper
import javax.inject.Inject

/**
 * A Fragment to let the user set a new PIN.
 */
class SetPinFragment : BasePinFragment(), PinView {

    @Inject
    lateinit var presenter: PinPresenter

    override fun onPinEntered(pin: String) {
        presenter.onPinEntered(pin)
    }

    override fun onForgotPinClicked() {
        // Any call throws, so this screen's forgot-PIN action must never be triggered.
        throw UnsupportedOperationException("Forgot pin is not supported in Set Pin screen")
    }

    override val subtitleResId: Int
        get() = 0

    override val layoutId: Int
        get() = StringIds.set_pin_title

    override val hintVisibility: Int
        get() = View.GONE

    override fun onAttach(context: Context) {
        // Injection comes first so the lateinit presenter is assigned before later callbacks read
        // it, since reading it unassigned throws UninitializedPropertyAccessException.
        DaggerWrapper.getAuthComponent(requireActivity()).inject(
                this
        )
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onStart(this)
    }

    override fun setUpViews() {
        presenter.setUpViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
