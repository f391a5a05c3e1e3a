/*
 * Hosts a Compose screen for direct debit authorization inside a fragment. On attach it reads
 * authorization data from the arguments, builds a dependency component that injects the view model
 * factory, and passes the data to the view model. The view then renders state collected from the
 * view model and sends each user action back to it. Injection must finish before the view model is
 * first used, because the lazy view model reads the injected factory.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import co.fentetia.atlas.loans.repayment.directdebit.presentation.getAuthorizationData
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.di.DirectDebitAuthorizationComponent
import co.fentetia.dagger.findBindings
import javax.inject.Inject
import mx.com.tala.R
import mx.com.tala.databinding.FragmentDirectDebitAuthorizationBinding

class DirectDebitAuthorizationFragment : Fragment() {

    /**
     * Set only by the inject call in onAttach; reading it before then throws, because it is
     * lateinit.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so the first access must come after injection.
     */
    private val viewModel by viewModels<DirectDebitAuthorizationViewModel> { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the arguments or the authorization data are missing, the throw below fires, so the
        // fragment cannot start without this data.
        arguments?.getAuthorizationData()?.also { authorizationData ->
            findBindings<DirectDebitAuthorizationComponent.ParentBindings>().directDebitAuthorizationComponentFactory()
                .create(
                    activity = requireActivity(),
                    fragmentManager = requireActivity().supportFragmentManager,
                    fragment = this,
                    navController = findNavController(),
                )
                .inject(this)

            // Runs after injection so the lazy delegate can build the view model with the factory.
            viewModel.bindAuthorizationData(authorizationData)
        } ?: throw IllegalArgumentException("Missing data while starting direct debit authorization")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FragmentDirectDebitAuthorizationBinding.inflate(
            layoutInflater,
            null,
            false,
        )
        return view.apply {
            composeView.apply {
                // Disposes the composition only when the view tree's lifecycle is destroyed, not
                // when the view detaches.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    Screen()
                }
            }
        }.root
    }

    @Composable
    private fun Screen() {
        // Collection pauses while the lifecycle is below started, so state updates are not
        // collected then.
        val model = viewModel.observeUiState().collectAsStateWithLifecycle().value
        // Each callback forwards directly to a view model method, so the screen itself holds no
        // navigation or business logic.
        val actions = DirectDebitAuthorizationUiActions(
            onAuthorizeClick = viewModel::onAuthorizeClicked,
            onCloseClick = viewModel::onDropoffExit,
            onChooseOtherMethodClick = viewModel::onChangeChannelClicked,
            onNavigationClick = viewModel::onCloseClicked,
            onRequestFormClick = viewModel::navigateToRequestForm,
            onRetryClick = viewModel::onRetryClicked,
        )

        DirectDebitAuthorizationScreen(
            uiState = model,
            uiActions = actions,
            onAuthorizeChange = viewModel::setLoading,
        )
    }

    companion object
}
