/*
 * Shows a non-cancelable bottom sheet, created through the companion show() with a phone number
 * and a biometrics flag stored in its arguments. onAttach injects the fields from the host
 * activity's component and then builds NewDeviceViewModel from the injected factory, so injection
 * must come first. onViewCreated collects the view model's effects, wires the two buttons, passes
 * the arguments to initialize and pads the view for window insets. Finish dismisses the sheet and
 * NavigateToHelpCenter opens the help center; onStart pins the sheet expanded so only Finish can
 * close it.
 */
package co.fentetia.atlas.auth.fragments.pin.newdevice

import co.fentetia.atlas.auth.activities.authComponent
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.auth.databinding.BottomSheetNewDeviceBinding
import co.fentetia.common.core.presentation.dialogs.AdaptiveWidthBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.showIfNotShown
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.setInsetsListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import mx.com.tala.R

/**
 * BottomSheet that appears when user tries to sign in from a new device.
 */
public class NewDeviceBottomSheet : AdaptiveWidthBottomSheetDialogFragment() {

    /**
     * Read in onAttach to build the view model, so it must be injected before that line runs.
     */
    @Inject
    public lateinit var factory: ViewModelProvider.Factory

    /**
     * Used only when a NavigateToHelpCenter effect is collected.
     */
    @Inject
    public lateinit var helpCenterNavigator: HelpCenterNavigator

    /**
     * Scoped to this fragment's viewModelStore, so the same instance is kept across view
     * recreation and configuration changes.
     */
    private lateinit var viewModel: NewDeviceViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on that window.
     */
    private var binding: BottomSheetNewDeviceBinding? = null

    override fun onAttach(context: Context) {
        // The host must implement AuthComponentOwner; otherwise IllegalArgumentException is thrown
        // before any injection.
        require(context is AuthComponentOwner) { "Activity must implement AuthComponentOwner" }

        // Must precede the next line, which reads the lateinit factory and would otherwise throw
        // UninitializedPropertyAccessException.
        context.authComponent.injectNewDeviceBottomSheet(this)

        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[NewDeviceViewModel::class]
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_new_device, container, false)
        binding = BottomSheetNewDeviceBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared so that the dead view
        // hierarchy is not kept alive.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // BottomSheetBehavior is attached to the view's parent container, not to the inflated
        // layout; from() throws if that parent has no such behavior.
        val sheet = (requireView().parent as View)
        // Open the sheet expanded and set up its behaviour flags.
        BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With hiding, collapsing and dragging all off, plus isCancelable false from show(),
            // the user cannot swipe or tap the sheet away.
            isHideable = false
            skipCollapsed = true
            isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchInLifecycle {
            viewModel.effects.collect {
                when (it) {
                    // For Contact Support the view model sends NavigateToHelpCenter and then
                    // Finish, so the help center opens before the sheet dismisses.
                    NewDeviceUiEffect.Finish -> dismiss()
                    NewDeviceUiEffect.NavigateToHelpCenter -> helpCenterNavigator.openHelpCenter()
                }
            }
        }

        // binding was set in onCreateView, which runs before onViewCreated.
        binding!!.run {
            talaNewDeviceContactButton.setDebounceClickListener { viewModel.onContactSupport() }

            talaNewDeviceRequestButton.setDebounceClickListener { viewModel.onRequestCode() }
        }

        // Bundle.get(String) is deprecated and untyped, so the value's type is checked by hand
        // below.
        @Suppress("DEPRECATION")
        val phoneNumber = when (val argument = arguments?.get(KEY_NEW_DEVICE_PHONE_NUMBER)) {
            // A missing value throws IllegalStateException; a value of any type other than String
            // throws IllegalArgumentException.
            null -> error("Required argument is missing: $KEY_NEW_DEVICE_PHONE_NUMBER. Check newInstance() is used to create an instance.")
            is String -> argument
            else -> throw IllegalArgumentException("Wrong type of argument: $KEY_NEW_DEVICE_PHONE_NUMBER. Check newInstance() is used to create an instance.")
        }
        // Defaults to false when the key is absent.
        val shouldEnrollBiometrics = requireArguments().getBoolean(KEY_NEW_DEVICE_ENROLL_BIOMETRICS_SILENTLY, false)

        // Runs in the same main-thread call that set the click listeners, so no tap can reach
        // onRequestCode before the phone number is stored; it runs again on each view recreation
        // and simply overwrites the fields.
        viewModel.initialize(
            phoneNumber = phoneNumber,
            enrollBiometricsSilently = shouldEnrollBiometrics
        )

        // Padding edge to edge
        val originalLeft = view.paddingLeft
        // The layout padding is captured once so each insets callback adds to the base value
        // instead of stacking: left 16 plus inset 24 gives 40 every time, not 64 on the second
        // call.
        val originalTop = view.paddingTop
        val originalRight = view.paddingRight
        val originalBottom = view.paddingBottom
        view.setInsetsListener { insets, compatInsets ->
            if (view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape only the side insets are added and the top and bottom stay at their
                // base values.
                view.setPadding(
                    originalLeft + insets.left,
                    originalTop,
                    originalRight + insets.right,
                    originalBottom,
                )
            } else {
                // In portrait only the bottom inset is added.
                view.setPadding(
                    originalLeft,
                    originalTop,
                    originalRight,
                    originalBottom + insets.bottom,
                )
            }
            // The received compatInsets are returned unchanged as the listener's result.
            compatInsets
        }
        // Requests an insets pass now so the padding is applied without waiting for the next one.
        view.requestApplyInsets()
    }

    public companion object {
        /**
         * Keys shared by show(), which writes the arguments, and onViewCreated, which reads them.
         */
        private const val KEY_NEW_DEVICE_PHONE_NUMBER = "KEY_NEW_DEVICE_PHONE_NUMBER"
        private const val KEY_NEW_DEVICE_ENROLL_BIOMETRICS_SILENTLY = "KEY_NEW_DEVICE_ENROLL_BIOMETRICS_SILENTLY"

        public fun show(
            fragmentManager: FragmentManager,
            phoneNumber: String,
            enrollBiometricsSilently: Boolean,
        ) {
            NewDeviceBottomSheet().apply {
                arguments = bundleOf(
                    KEY_NEW_DEVICE_PHONE_NUMBER to phoneNumber,
                    KEY_NEW_DEVICE_ENROLL_BIOMETRICS_SILENTLY to enrollBiometricsSilently
                )
                // Blocks dismissal by back press or an outside tap; only a Finish effect closes
                // the sheet.
                isCancelable = false
            }
                .showIfNotShown(fragmentManager, tag = "NewDeviceBottomSheet")
        }
    }
}
