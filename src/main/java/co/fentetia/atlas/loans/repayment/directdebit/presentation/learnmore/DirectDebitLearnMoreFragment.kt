/*
 * Shows the direct debit learn-more screen in Compose and connects it to its ViewModel. On attach
 * it builds its Dagger component from the parent bindings and injects the ViewModel factory. It
 * then passes the status and authorization data from its arguments to the ViewModel. The view
 * renders the ViewModel's UI state and forwards button and back clicks to it. createArguments
 * builds the Bundle that callers pass in.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bundle.getSerializableCompat
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitStatus
import co.fentetia.atlas.loans.repayment.directdebit.presentation.getAuthorizationData
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData
import co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore.di.DirectDebitLearnMoreComponent
import co.fentetia.dagger.findBindings
import javax.inject.Inject
import androidx.navigation.fragment.findNavController

class DirectDebitLearnMoreFragment : Fragment() {

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily on first access using the injected factory. Touching it before inject runs in
     * onAttach makes the lateinit factory throw.
     */
    private val viewModel: DirectDebitLearnMoreViewModel by viewModels(factoryProducer = { factory })

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val bindings =
            findBindings(DirectDebitLearnMoreComponent.ParentBindings::class.java)

        // Injection must run before the onStatusLoaded call below, because that call is the first
        // access to viewModel and needs factory.
        bindings.directDebitLearnMoreComponentFactory().create(
            requireActivity(),
            requireActivity().supportFragmentManager,
            this,
            findNavController()
        ).inject(this)

        // Arguments may be missing, so both values can reach onStatusLoaded as null.
        viewModel.onStatusLoaded(
            arguments?.getSerializableCompat("directDebitStatus", DirectDebitStatus::class.java),
            arguments?.getAuthorizationData()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collects only while the lifecycle is at least STARTED, and each new state
                // recomposes the screen.
                val uiState by viewModel.observeUiState().collectAsStateWithLifecycle()
                DirectDebitLearnMoreScreen(
                    uiState = uiState,
                    onDoneClick = viewModel::onCloseClick,
                    onStartClick = viewModel::onStartClick,
                    onNavigationClick = viewModel::navigateBack
                )
            }
        }

    companion object {
        /**
         * data may be null. The status is read back in onAttach under the directDebitStatus key.
         */
        fun createArguments(directDebitStatus: DirectDebitStatus, data: DirectDebitAuthorizationData?): Bundle {
            return Bundle().apply {
                putSerializable("dd_authorization_data", data)
                putSerializable("directDebitStatus", directDebitStatus)
            }
        }
    }
}
