/*
 * Hosts the direct debit request form as Compose content inside an inflated layout. On attach it
 * reads authorization data from the fragment arguments, builds a Dagger subcomponent from the
 * parent bindings to inject the view-model factory, and then passes the data to the view model.
 * The view collects the view model's UI state and sends the screen's clicks back to view-model
 * methods, so state flows down and actions flow up.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.loans.repayment.directdebit.presentation.getAuthorizationData
import co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform.di.DirectDebitRequestFormComponent
import co.fentetia.dagger.findBindings
import javax.inject.Inject
import mx.com.tala.R
import mx.com.tala.databinding.FragmentDirectDebitRequestFormBinding
import androidx.navigation.fragment.findNavController

class DirectDebitRequestFormFragment : Fragment() {
    /**
     * Assigned by the subcomponent's inject call in onAttach; reading it before then throws,
     * because it is lateinit.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily on first access through the injected factory and scoped to this fragment.
     */
    private val viewModel: DirectDebitRequestFormViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalArgumentException with this message when the arguments, or the
        // authorization data inside them, are missing, so attaching fails early.
        val authorizationData = requireNotNull(arguments?.getAuthorizationData()) {
            "Missing authorization data while starting direct debit request form"
        }
        // The subcomponent has to inject the factory before the view model is first accessed.
        findBindings<DirectDebitRequestFormComponent.ParentBindings>().directDebitRequestFormComponentFactory()
            .create(
                requireActivity(),
                requireActivity().supportFragmentManager,
                this,
                findNavController(),
            )
            .inject(this)
        // This is the first access to the view model. It runs on every attach, so a retained view
        // model gets the data again.
        viewModel.setAuthorizationData(authorizationData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_direct_debit_request_form, null, false)
        val binding = FragmentDirectDebitRequestFormBinding.bind(view)
        with(binding.composeView) {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            requestFormScreen()
        }

        return binding.root
    }

    private fun ComposeView.requestFormScreen() {
        setContent {
            // Collects only while the lifecycle is at least STARTED, and each new state triggers
            // recomposition.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
            // Close and navigation clicks both call loadForm, and confirm calls submitRequest.
            DirectDebitRequestFormScreen(
                uiState = uiState,
                uiActions = DirectDebitRequestFormUiActions(
                    onCloseClick = viewModel::loadForm,
                    onConfirmClick = viewModel::submitRequest,
                    onNavigationClick = viewModel::loadForm,
                ),
            )
        }
    }

    companion object
}
