/*
 * Shows the screen where a user sets a PIN, forwarding typed codes and clicks to a SetPinViewModel
 * and redrawing itself from that view model's LiveData. onAttach must run first: it injects the
 * factory and uiConfig, builds the view model, and reads mode and otpMode from the arguments that
 * newInstance wrote. onViewCreated then sets up the views, passes both values to initialize, and
 * subscribes to the error, requirement-check, submit and visibility streams. The typed code
 * survives recreation under the PIN key.
 */
package co.fentetia.atlas.auth.fragments.pin.setpin

import co.fentetia.atlas.auth.activities.authComponent
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.atlas.auth.fragments.pin.base.BasePinFragment
import co.fentetia.atlas.auth.fragments.pin.setpin.PinRequirementStatus.FAILED
import co.fentetia.atlas.auth.fragments.pin.setpin.PinRequirementStatus.PASSED
import co.fentetia.atlas.auth.fragments.pin.setpin.PinRequirementStatus.UNCHECKED
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel.ErrorState.NO_ERROR
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel.ErrorState.PIN_ASCENDING
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel.ErrorState.PIN_DESCENDING
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel.ErrorState.PIN_NOT_MATCHING
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel.ErrorState.PIN_POLICY
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel.ErrorState.PIN_SAME_DIGIT
import co.fentetia.atlas.auth.fragments.pin.setpin.presentation.config.SetPinUiConfig
import co.fentetia.auth.databinding.ViewPinRequirementCheckBinding
import co.fentetia.common.mvvm.ext.observeLiveData
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.setTextResOrHide
import javax.inject.Inject
import mx.com.tala.R

class SetPinFragment : BasePinFragment() {

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    @Inject
    internal lateinit var uiConfig: SetPinUiConfig

    /**
     * Set in onAttach; every override and observer below reads it, so none of them may run before
     * attach.
     */
    lateinit var viewModel: SetPinViewModel
    /**
     * Filled from ARG_MODE in onAttach; if the arguments lack that key it stays unset and the
     * initialize call in onViewCreated throws, so create the fragment through newInstance.
     */
    private lateinit var mode: Mode
    private var otpMode: Boolean = false

    /**
     * The header, progress and toolbar getters all read uiConfig, which is only set once onAttach
     * has injected it.
     */
    override val titleResId: Int get() = uiConfig.headerId

    override val showProgress: Boolean get() = uiConfig.shouldShowProgressView

    override val progressStep: Int get() = uiConfig.authProgress

    override val showBackButton: Boolean get() = uiConfig.shouldShowToolbarView

    /**
     * Both back paths go to onNextClicked, so the view model decides what leaving this screen
     * does.
     */
    override fun onBackPressed() = viewModel.onNextClicked()

    override fun onToolbarBack() = viewModel.onNextClicked()

    override fun onPinCodeEntered(pinCode: String?) {
        viewModel.onPinChanged(pinCode)
    }

    override fun onAttach(context: Context) {
        // Injection has to come first because the ViewModelProvider below needs factory.
        when (context) {
            is AuthComponentOwner -> context.authComponent.injectSetPinFragment(this)
            else -> throw IllegalArgumentException("Activity must implement AuthComponentOwner")
        }

        val provider = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
        val canonicalName = SetPinViewModel::class.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is built the same way the library's class-only lookup builds its default key, so
        // a default lookup of SetPinViewModel in this store returns this same instance.
        viewModel = provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", SetPinViewModel::class]
        super.onAttach(context)

        arguments?.getString(ARG_MODE)?.let {
            // valueOf throws IllegalArgumentException for a name that is not a Mode constant.
            mode = Mode.valueOf(it)
        }
        arguments?.getBoolean(ARG_OTP_MODE)?.let {
            otpMode = it
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(PIN, binding.enterCodeView.code)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after the views restore their own state, so the saved code is written back last and
        // wins.
        savedInstanceState?.getString(PIN)?.also {
            binding.enterCodeView.code = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            needHelpTextview.visibility = View.GONE

            subtitleTextView.setText(uiConfig.subHeaderId)

            showHideTextView.visibility = View.GONE

            showHideTextView.setDebounceClickListener {
                // visibility mode 2: the digits are hidden
                viewModel.togglePinVisibility(enterCodeView.visibilityMode == 2)
            }
            // Weight 1 lets the toggle take the leftover width of its LinearLayout row, with
            // padding_four on both sides.
            if (uiConfig.shouldShowPinToggleAppearOnLeft) {
                val margin =
                    requireContext().resources.getDimensionPixelOffset(R.dimen.padding_four)
                showHideTextView.layoutParams =
                    LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        weight = 1.0f
                        gravity = Gravity.LEFT
                        setMargins(margin, 0, margin, 0)
                    }
            }

            submitButton.text = getString(uiConfig.submitButtonId)

            submitButton.setDebounceClickListener {
                // Nothing is submitted while the code view reports a null code.
                enterCodeView.code?.also(viewModel::submitPin)
            }

            pinRequirementAscendingCheck.root.visibility = View.VISIBLE
            pinRequirementDescendingCheck.root.visibility = View.VISIBLE
            pinRequirementSameNumberCheck.root.visibility = View.VISIBLE

            // Label text is set only here; later updates pass null, so they change just the icon
            // and colour.
            pinRequirementAscendingCheck.applyViewState(PinRequirementStatus.UNCHECKED, R.string.auth_set_pin_fe_ascending_pin)
            pinRequirementDescendingCheck.applyViewState(PinRequirementStatus.UNCHECKED, R.string.auth_set_pin_fe_descending_pin)
            pinRequirementSameNumberCheck.applyViewState(PinRequirementStatus.UNCHECKED, R.string.auth_set_pin_fe_same_digit)
        }

        // Called after the views are set up; observers added below still get any value initialize
        // already posted, since LiveData hands its latest value to a new active observer.
        viewModel.initialize(mode, otpMode)

        observeLiveData(viewModel.errorState) {
            // Made visible up front so every error case shows; NO_ERROR then sets INVISIBLE, which
            // keeps its space in the layout, unlike GONE.
            binding.errorTextView.visibility = View.VISIBLE
            when (it) {
                PIN_NOT_MATCHING -> binding.errorTextView.setTextResOrHide(uiConfig.pinErrorID)
                PIN_POLICY -> binding.errorTextView.text = getString(uiConfig.pinRecentlyUsedErrorID)
                PIN_ASCENDING -> {
                    binding.errorTextView.text = getString(R.string.auth_set_pin_be_ascending_pin)
                }
                PIN_DESCENDING -> {
                    binding.errorTextView.text = getString(R.string.auth_set_pin_be_descending_pin)
                }
                PIN_SAME_DIGIT -> {
                    binding.errorTextView.text = getString(R.string.auth_set_pin_be_same_digit)
                }
                NO_ERROR -> {
                    binding.errorTextView.visibility = View.INVISIBLE
                }
            }
        }

        observeLiveData(viewModel.ascendingStatus) {
            binding.pinRequirementAscendingCheck.applyViewState(it, null)
        }
        observeLiveData(viewModel.descendingStatus) {
            binding.pinRequirementDescendingCheck.applyViewState(it, null)
        }
        observeLiveData(viewModel.sameDigitStatus) {
            binding.pinRequirementSameNumberCheck.applyViewState(it, null)
        }

        // isVisible false sets GONE, so the button leaves the layout rather than being disabled.
        observeLiveData(viewModel.submitEnabled) {
            binding.submitButton.isVisible = it
        }

        observeLiveData(viewModel.pinVisible) {
            with(binding) {
                // Skips the work when the view already matches. Example: pinVisible true with mode
                // 2 (hidden) gives true == false, so it goes on; pinVisible false with mode 2
                // gives true == true and returns.
                if ((enterCodeView.visibilityMode == 2) == !it) {
                    return@observeLiveData
                }

                enterCodeView.setPinVisibility(!it)
                val icon: Drawable?
                val label: String
                // Mode is read again after setPinVisibility, so icon and label follow the state
                // the code view actually reached: hidden shows the eye icon and show label,
                // otherwise eye-off and hide.
                if (enterCodeView.visibilityMode == 2) {
                    icon = requireContext().getDrawable(R.drawable.ic_eye)
                    label = getString(R.string.auth_show_pin_label)
                } else {
                    icon = requireContext().getDrawable(R.drawable.ic_eye_off)
                    label = getString(R.string.auth_hide_pin_label)
                }
                showHideTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                showHideTextView.text = label
            }
        }
    }


    /**
     * Draws one requirement row: status picks the icon, only FAILED turns the text error500 while
     * the other two use white_800, and a null text leaves the current label in place.
     */
    private fun ViewPinRequirementCheckBinding.applyViewState(status: PinRequirementStatus, @StringRes text: Int?) {
        val icon: Int
        when (status) {
            UNCHECKED -> icon = R.drawable.ic_success_outline
            FAILED -> icon = R.drawable.ic_failed_check
            PASSED -> icon = R.drawable.ic_success_filled
        }

        checkIcon.setImageResource(icon)
        requirementText.setTextColor(
            if(status == FAILED) requireContext().getColor(R.color.error500) else requireContext().getColor(R.color.white_800)
        )

        text?.also {
            requirementText.setText(it)
        }
    }

    companion object {
        private const val ARG_MODE = "ARG_MODE"
        private const val ARG_OTP_MODE = "ARG_OTP_MODE"
        private const val PIN = "PIN"

        /**
         * Stores the mode by name so onAttach can turn it back with Mode.valueOf.
         */
        fun newInstance(mode: Mode, otpMode: Boolean): SetPinFragment {
            return SetPinFragment().apply {
                arguments = Bundle().also {
                    it.putString(ARG_MODE, mode.name)
                    it.putBoolean(ARG_OTP_MODE, otpMode)
                }
            }
        }
    }
}
