/*
 * Shows a non-cancelable bottom sheet listing withdrawal purpose options, backed by a view model
 * built through an injected factory. show() puts the survey URL in the arguments. onAttach injects
 * the factory, onCreateView inflates the binding, and onViewCreated wires clicks, starts
 * collecting flows and hands the URL to the view model. Option lists feed the adapter, the enabled
 * flow drives the next button, and each dismiss event closes the sheet.
 */
package co.fentetia.atlas.lps.presentation.withdraw.purpose

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.R
import co.fentetia.atlas.lps.presentation.withdraw.WithdrawComponent
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.launchInViewLifecycle
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.setOnDebouncedClickListener
import databinding.BottomSheetLocMultidrawPurposeBinding
import extensions.updateMargin
import javax.inject.Inject

class LocMultidrawPurposeBottomSheet() : SafelyDisplayedBottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: BottomSheetLocMultidrawPurposeBinding? = null
    /**
     * The factory must be injected before this is first read, which onAttach ensures.
     */
    private val viewModel: LocMultidrawPurposeViewModel by viewModels { factory }
        @Inject
        lateinit var factory: ViewModelProvider.Factory

    private var adapter: OptionsAdapter? = null

    /**
     * Throws IllegalStateException if read outside the view lifecycle.
     */
    private val Binding: BottomSheetLocMultidrawPurposeBinding
        get() = checkNotNull(binding)

    companion object {
        fun show(fragmentManager: FragmentManager, surveyUrl: String) {
            LocMultidrawPurposeBottomSheet().apply {
                // Back presses and outside taps do not close the sheet, so it closes only through
                // dismissEvents.
                isCancelable = false
                arguments =
                    bundleOf("survey_url" to surveyUrl)
                show(fragmentManager, "LocMultidrawPurposeBottomSheet")
            }
        }
    }

    private fun setupViews() {
        with(Binding) {
            adapter = OptionsAdapter(viewModel)
            with(options) {
                updateMargin(
                    0,
                    this@LocMultidrawPurposeBottomSheet.resources.getDimensionPixelOffset(R.dimen.options_vertical_margin),
                    0,
                    this@LocMultidrawPurposeBottomSheet.resources.getDimensionPixelOffset(R.dimen.options_vertical_margin)
                )
                // Qualified so the fragment's adapter field is assigned rather than the options
                // view's own property.
                adapter = this@LocMultidrawPurposeBottomSheet.adapter
            }

            nextButton.setOnDebouncedClickListener {
                viewModel.onNextClicked()
            }

            navigationBackButton.setOnDebouncedClickListener {
                viewModel.onNavigateBack()
            }
        }
    }

    private fun injectDependencies() {
        val component = findBindings(
            this,
            WithdrawComponent.CalendarComponentProvider::class.java
        )
            .componentFactory()
        component.create(requireActivity(), requireActivity())
            .inject(this)
    }

    private fun observeFlows() {
        launchInViewLifecycle {
            viewModel.purposeOptions.collect {
                // Safe call because the adapter is cleared in onDestroyView.
                adapter?.submitList(it)
            }
        }
        launchInViewLifecycle {
            // Each emitted Boolean goes straight to setEnabled.
            viewModel.isNextEnabled.collect(Binding.nextButton::setEnabled)
        }

        launchInViewLifecycle {
            viewModel.dismissEvents.collect {
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before anything later reads
        // viewModel.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetLocMultidrawPurposeBinding.inflate(inflater, container, false)

        return Binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references releases the views and adapter when the view is destroyed.
        adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeFlows()
        // The survey URL must have been passed through show()
        val surveyUrl = arguments?.get("survey_url")
        checkNotNull(surveyUrl) {
            "Required argument is missing: survey_url. Check newInstance() is used to create an instance."
        }
        // Throws IllegalArgumentException for a non-String and smart-casts surveyUrl to String for
        // the call below.
        require(surveyUrl is String) {
            "Wrong type of argument: survey_url. Check newInstance() is used to create an instance."
        }
        // Runs after observeFlows, so the collectors are already launched when the URL is set.
        viewModel.setSurveyUrl(surveyUrl)
    }
}
