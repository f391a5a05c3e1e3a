/*
 * Shows survey purpose options in a bottom sheet that the user cannot cancel, and hands the user's
 * choices to the view model. The companion show() puts the survey URL into the arguments, and
 * onViewCreated reads it back and passes it to loadSurvey. Three collectors connect the view model
 * to the screen: the options flow feeds the adapter, the enabled flow switches the next button on
 * or off, and the dismiss flow closes the sheet. The binding and adapter only live from
 * onCreateView until onDestroyView.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.purpose

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.launchOnLifecycle
import co.fentetia.dagger.component
import co.fentetia.utilities.view.setDebounceClickListener
import databinding.LocMultidrawPurposeBottomSheetBinding
import design.R
import di.home.HomeComponentProvider
import extensions.applyPadding
import javax.inject.Inject

internal class LocMultidrawPurposeBottomSheet :
    SafelyDisplayedBottomSheetDialogFragment() {

    /**
     * Set by injectDependencies during onAttach, and read lazily by the viewModels delegate, so
     * the view model must not be touched before attach.
     */
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    private var _binding: LocMultidrawPurposeBottomSheetBinding? = null
    /**
     * Throws if it is read outside the window from onCreateView to onDestroyView, when _binding is
     * null.
     */
    private val binding get() = _binding!!

    private val viewModel: ConfirmDetailsState by viewModels { factory }

    /**
     * Kept nullable so the options collector can use a safe call, and rebuilt in each initViews
     * call.
     */
    private var adapter: SurveyPurposeAdapter? = null

    private fun initViews() {
        binding.options.also { recyclerView ->
            adapter = SurveyPurposeAdapter(viewModel)
            // Adds the same option_padding above and below the list, and no horizontal padding.
            recyclerView.applyPadding(
                0,
                resources.getDimensionPixelOffset(R.dimen.option_padding),
                0,
                resources.getDimensionPixelOffset(R.dimen.option_padding)
            )
            recyclerView.adapter = adapter
        }
        binding.nextButton.setDebounceClickListener {
            viewModel.onNextClicked()
        }
        binding.navigationBackButton.setDebounceClickListener {
            viewModel.onNavigateBack()
        }
    }

    private fun injectDependencies() {
        component<HomeComponentProvider>().component().builder(requireActivity(), requireActivity())
            .inject(
                this
            )
    }

    private fun observeFlows() {
        launchOnLifecycle {
            viewModel.optionsFlow().collect {
                adapter?.submitList(it)
            }
        }
        launchOnLifecycle {
            // Reads the button once when the collector starts, so each emission does not go back
            // to the binding.
            val nextButton = binding.nextButton
            viewModel.nextEnabledFlow().collect {
                nextButton.isEnabled = it
            }
        }
        launchOnLifecycle {
            viewModel.dismissFlow().collect {
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that factory is already set when anything
        // resolves the view model.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = LocMultidrawPurposeBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not hold the destroyed view, and initViews creates
        // fresh ones if the view is created again.
        adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Must run after initViews, because the options collector submits to the adapter created
        // there.
        observeFlows()
        // The survey url is passed in through show()
        val surveyUrl = arguments?.get("survey_url")
        // A missing argument throws IllegalStateException, and a value that is not a String throws
        // IllegalArgumentException from require.
        checkNotNull(surveyUrl) {
            "Required argument is missing: survey_url. Check newInstance() is used to create an instance."
        }
        require(surveyUrl is String) {
            "Wrong type of argument: survey_url. Check newInstance() is used to create an instance."
        }
        viewModel.loadSurvey(surveyUrl)
    }

    companion object {
        fun show(fragmentManager: FragmentManager, surveyUrl: String) {
            LocMultidrawPurposeBottomSheet().apply {
                // Back presses and outside touches do not close the sheet, so the dismiss flow is
                // the only way it closes.
                isCancelable = false
                arguments = bundleOf("survey_url" to surveyUrl)
            }.show(fragmentManager, "LocMultidrawPurposeBottomSheet")
        }
    }
}
