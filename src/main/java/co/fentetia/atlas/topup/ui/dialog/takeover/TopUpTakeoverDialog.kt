/*
 * Shows a bottom-sheet takeover that offers a top-up, with a limit amount taken from the fragment
 * arguments. onAttach injects the view-model factory and navigator before anything else runs.
 * onViewCreated collects view-model effects and opens the main top-up sheet, then fills the
 * description and wires the buttons. The binding lives only from onCreateView to onDestroyView.
 * Back presses and view teardown are reported to the view model.
 */
package co.fentetia.atlas.topup.ui.dialog.takeover

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.auth.fragments.BottomSheetExpandListener
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.impl.databinding.DialogTopUpTakeoverBinding
import co.fentetia.atlas.topup.ui.TopUpScreens
import co.fentetia.atlas.topup.ui.dialog.takeover.analytics.TopUpTakeoverAmplitudeHelper
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetDialog
import co.fentetia.atlas.topup.ui.navigation.TopUpNavigationImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.utilities.view.setDebounceClickListener

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.uxcam.UXCam

import javax.inject.Inject

import mx.com.tala.R

public class TopUpTakeoverDialog : SafelyDisplayedBottomSheetDialogFragment() {
    /**
     * Built lazily from the injected factory, so it must not be read before onAttach has run
     * injection.
     */
    private val viewModel: TopUpTakeoverViewModel by viewModels { factory }

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    private var binding: DialogTopUpTakeoverBinding? = null

    @Inject
    internal lateinit var topUpNavigator: TopUpNavigationImpl

    public override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so both injected fields are set before any later
        // lifecycle callback reads them.
        TopUpComponent.create(this).inject(this)
        super.onAttach(context)
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            object : BottomSheetDialog(requireContext(), theme) {
                override fun onBackPressed() {
                    // Only the back key reaches markDismissed; the close icon and buy button call
                    // dismiss() without it.
                    super.onBackPressed()
                    viewModel.markDismissed()
                }
            }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
            DialogTopUpTakeoverBinding
                    .inflate(inflater, container, false)
                    .also { binding = it }
                    .root

    public override fun onDestroyView() {
        super.onDestroyView()
        // trackExit fires on every view teardown, whatever closed the dialog, and the binding is
        // cleared afterwards so the view is not held.
        viewModel.trackExit()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Re-tagged on each resume, so returning from another screen tags this one again.
        UXCam.tagScreenName(TopUpTakeoverAmplitudeHelper.PostDisbursalModelEvent.instance.name)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchInLifecycle {
            // Each effect opens the main top-up sheet through the navigator's support fragment
            // manager.
            viewModel.effects.collect { effect ->
                when (effect) {
                    // Opens the main sheet directly on its education screen.
                    TopUpTakeoverEffect.NavigateToTopUpEducationScreen -> TopUpMainBottomSheetDialog.show(
                        topUpNavigator.fragmentManager.supportFragmentManager,
                        TopUpScreens.EDUCATION
                    )

                    // With no screen given, the main sheet opens on its own starting screen.
                    TopUpTakeoverEffect.NavigateToTopUpFlow -> TopUpMainBottomSheetDialog.show(
                        topUpNavigator.fragmentManager.supportFragmentManager,
                        null
                    )

                }
            }
        }

        ExtraDataProvider.withRequiredArguments(this, arrayOf("TopUpDialog.limitAmount")) {
            // The non-null assertion holds here because onCreateView has already set the binding.
            binding!!.descriptionTextView.text = getString(
                R.string.top_up_dialog_description,
                viewModel.formatAmount(requireLimitAmount())
            )

            val viewBinding = binding!!
            viewBinding.closeImageView.setDebounceClickListener { dismiss() }
            viewBinding.buyNowButton.setDebounceClickListener {
                // The dialog is dismissed first, then the view model is asked to navigate.
                dismiss()
                viewModel.navigateToTopUpFlow()
            }
            viewBinding.learnMoreButton.setDebounceClickListener { viewModel.navigateToEducation() }
        }

        dialog?.setOnShowListener(BottomSheetExpandListener(4))
    }

    // Reads the limit amount passed in the fragment arguments.
    private fun requireLimitAmount(): Money {
        // Null arguments or a missing key both end in IllegalStateException, and a present value
        // of another type gives IllegalArgumentException.
        val limitAmount = arguments?.get("TopUpDialog.limitAmount")
            ?: throw IllegalStateException(
                "Required argument is missing: TopUpDialog.limitAmount. Check newInstance() is used to create an instance."
            )
        if (limitAmount !is Money) {
            throw IllegalArgumentException(
                "Wrong type of argument: TopUpDialog.limitAmount. Check newInstance() is used to create an instance."
            )
        }
        return limitAmount
    }

    public companion object
}
