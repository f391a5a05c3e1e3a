/*
 * Screen where the user types a phone number to top up, or picks one from the contacts app. The
 * view model decides what happens and emits UI states, which the fragment collects and applies to
 * the input field. Continuing, by button or the keyboard's done key, asks the view model for an
 * account and navigates to provider selection when one comes back. The continue button follows the
 * keyboard's height through window-inset animations.
 */
package co.fentetia.atlas.topup.ui.newphone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.impl.databinding.FragmentTopUpNewPhoneBinding
import co.fentetia.atlas.topup.ui.TopUpScreens
import co.fentetia.atlas.topup.ui.main.TopUpFragmentWithBackPress
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.utilities.view.setDebounceClickListener

import androidx.activity.result.contract.ActivityResultContracts

import javax.inject.Inject

import mx.com.tala.R

class TopUpNewPhoneFragment : TopUpFragmentWithBackPress() {

    /**
     * Set in onAttach before the view model delegate is first read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is only used once the view model is first accessed, after injection has
     * run.
     */
    private val viewModelDelegate = viewModels<TopUpNewPhoneViewModel> {
        factory
    }

    private val viewModel get() = viewModelDelegate.value

    /**
     * Registered as a field because registration must happen before the fragment is started. When
     * the pick is cancelled or returns no data, the view model receives null.
     */
    private val contactPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onContactPicked(it.data?.data)
    }

    /**
     * Exists only between onCreateView and onDestroyView, so every `!!` below assumes a live view.
     */
    private var binding: FragmentTopUpNewPhoneBinding? = null

    override fun handleBackPress() {
        // Runs before the superclass handles the back press, so the exit state is already set.
        viewModel.setDefaultExit()
        super.handleBackPress()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory exists before anything can reach the
        // view model.
        TopUpComponent.create(this).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTopUpNewPhoneBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called on every view teardown, including configuration changes, not only when the user
        // leaves the screen.
        viewModel.trackUpdatePhoneNumber()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Re-applies the offset when the screen returns, because the inset callback only fires
        // while the keyboard animates.
        updateButtonPosition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        KeyboardUtils.showKeyboardFor(binding!!.phoneEditText)

        binding!!.continueButton.setDebounceClickListener { submitPhoneNumber() }

        ViewCompat.setWindowInsetsAnimationCallback(
            binding!!.continueButton,
            object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: List<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    updateButtonPosition()
                    return insets
                }
            }
        )

        binding!!.phoneTextField.setEndIconOnClickListener { viewModel.selectContactFromContactBook() }

        binding!!.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // The view model is only asked to clear the error while one is shown, so plain
                // typing sends no extra events.
                if (binding!!.phoneTextField.error != null)
                    viewModel.showClearPhoneError()
            }

        })


        binding!!.phoneEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Treats the keyboard's done key like the continue button and consumes the
                    // event.
                    submitPhoneNumber()
                    true
                }
                else -> false
            }
        }

        viewModel.clearExit()

        launchInLifecycle {
            viewModel.uiState.collect {
                when (it) {
                    TopUpNewPhoneUiState.NoContactSelected -> {
                    }

                    // Opens a contact picker limited to phone numbers. The result comes back
                    // through contactPickerLauncher.
                    TopUpNewPhoneUiState.SelectContactFromContactBook -> {
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                        contactPickerLauncher.launch(intent)
                    }

                    is TopUpNewPhoneUiState.SetSelectedContact -> {
                        // Setting the text also fires the text watcher above, which clears any
                        // error shown.
                        binding!!.phoneEditText.setText(it.phoneNumber.nationalNumber)
                    }

                    TopUpNewPhoneUiState.PhoneNotSet -> {
                        binding!!.phoneEditText.text?.clear()
                    }

                    TopUpNewPhoneUiState.InvalidPhoneNo -> {
                        binding!!.phoneTextField.error = getString(R.string.top_up_phone_no_error)
                    }

                    TopUpNewPhoneUiState.ClearPhoneError -> {
                        binding!!.phoneTextField.error = null
                    }
                }
            }
        }
    }

    private fun submitPhoneNumber() {
        // Only a non-null account leads to provider selection, passed in the bundle under a string
        // key.
        val selectedAccount = viewModel.submitPhoneNumber(binding!!.phoneEditText.text.toString())
        if (selectedAccount != null) {
            val bundle = bundleOf("TopUpSelectProviderFragment.selectedTopUpAccount" to selectedAccount)
            findNavController().navigate(TopUpScreens.SELECT_PROVIDER.screenId, bundle, null)
        }
    }

    // Moves the continue button up by the height of the keyboard.
    private fun updateButtonPosition() {
        // Returns null while the button isn't attached to a window, so nothing moves.
        val insets = ViewCompat.getRootWindowInsets(binding!!.continueButton) ?: return
        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // For example, a keyboard 800 px tall gives -799f. With no keyboard the value is 1f.
        binding!!.continueButton.translationY = 1f - imeBottom
    }


    override fun setupToolbar(toolbar: Toolbar) {
        toolbar.menu.run {
            // Clears the menu before inflating so repeated setup doesn't duplicate items.
            clear()
            toolbar.inflateMenu(R.menu.top_up_main_menu)
        }

        toolbar.run {
            setNavigationIcon(R.drawable.ic_arrow_back_dark_green)
            setBackgroundColor(toolbar.resources.getColor(R.color.white, null))
            title = context.getString(R.string.top_up_select_phone_screen_header)
            setTitleTextAppearance(requireContext(), R.style.Common_Subheader1_Rebrand)
        }
    }
}
