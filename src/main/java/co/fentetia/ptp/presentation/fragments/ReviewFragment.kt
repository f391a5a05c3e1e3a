/*
 * Shows the review step of a flow: it injects its view model and navigator, inflates a view-bound
 * layout, and turns the received navigation target and button clicks into view-model events. A
 * Compose view draws the details from the view model's state. A dialog shows progress while the
 * view model's loading data is active. Navigation effects from the view model are passed to the
 * navigator.
 */
package co.fentetia.ptp.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.launchInFragment
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInFragment
import co.fentetia.ptp.databinding.PtpReviewFragmentBinding
import co.fentetia.ptp.di.PtpCreationComponentProvider
import co.fentetia.ptp.presentation.composables.DetailsView
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.navigation.PtpNavigatorImpl
import co.fentetia.ptp.presentation.viewmodels.ReviewViewModel
import co.fentetia.ptp.presentation.viewmodels.ReviewViewModelImpl
import dialogs.newProgressDialog
import javax.inject.Inject

class ReviewFragment : NavFragment<NavigationTarget.Review>(), WithProgressIndicator {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is built from the injected factory on first access, so injection in onAttach
     * must happen before anything touches it.
     */
    private val viewModel : ReviewViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var ptpNavigator: PtpNavigatorImpl

    /**
     * The dialog is created once, on first show or dismiss, and reused afterwards.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newProgressDialog() }

    override fun onTargetReceived(parcelable: NavigationTarget.Review) {
        val target = parcelable as NavigationTarget.Review
        // The selection carried by the target becomes the starting data of the view model.
        viewModel.onEvent(ReviewViewModel.Event.StartWithData(target.selection))
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        progressDialog.show(childFragmentManager, null)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are ready for any restore
        // work. The cast throws if the host activity does not implement
        // PtpCreationComponentProvider.
        val creationComponent = (requireActivity() as PtpCreationComponentProvider).component
        creationComponent.inject(this)
        super.onAttach(context)
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView, so later code reaches it
     * through safe calls.
     */
    private var binding: PtpReviewFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PtpReviewFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            backButton.setOnClickListener {
                viewModel.onEvent(ReviewViewModel.Event.BackClicked)
            }
            editButton.setOnClickListener {
                viewModel.onEvent(ReviewViewModel.Event.EditClicked)
            }
            startButton.setOnClickListener {
                viewModel.onEvent(ReviewViewModel.Event.ContinueButtonClicked)
            }
            detailsListView.apply {
                // Disposes the composition together with the fragment's view rather than when it
                // is detached from a window.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Collection pauses while the view lifecycle is below STARTED and resumes with
                    // the latest state.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    DetailsView(
                        details = state,
                        modifier = Modifier.fillMaxSize(1f),
                    )
                }
            }
        }
        // Reaching loading needs the concrete class, so this throws if the factory supplies
        // another ReviewViewModel.
        subscribeProgressLiveDataInFragment((viewModel as ReviewViewModelImpl).loading)

        launchInFragment {
            // Collection runs in the fragment's scope, so effects emitted while it is inactive are
            // not handled here.
            viewModel.uiEffects.collect { target ->
                when (target) {
                    is ReviewViewModel.UiEffect.Navigate -> ptpNavigator.navigate(target.target)
                    ReviewViewModel.UiEffect.NavigateBack -> ptpNavigator.goBack()
                }
            }
        }
    }
}
