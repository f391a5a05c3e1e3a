/*
 * Shows the direct debit receipt as Compose content hosted in a fragment view. onAttach reads
 * authorization data and a DirectDebitIntent from the arguments, injects the view model factory
 * through a Dagger component, then initializes the view model. Screen renders from uiState, while
 * CollectScreenState reacts to screenState for one-off actions such as opening a PDF. Back presses
 * go to the view model as a home click.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import co.fentetia.atlas.loans.repayment.directdebit.data.model.DirectDebitIntent
import co.fentetia.atlas.loans.repayment.directdebit.presentation.getAuthorizationData
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.di.DirectDebitReceiptComponent
import co.fentetia.dagger.findBindings

import javax.inject.Inject

import mx.com.tala.databinding.FragmentDirectDebitReceiptBinding

class DirectDebitReceiptFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    val viewModel: DirectDebitReceiptViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both arguments are required; if either is missing, attaching throws instead of showing
        // an empty receipt.
        val authorizationData = arguments?.getAuthorizationData()
            ?: throw IllegalArgumentException("Missing authorization data while starting direct debit receipt")

        val intent = arguments?.let { BundleCompat.getSerializable(it, KEY_DD_INTENT, DirectDebitIntent::class.java) }
            ?: throw IllegalArgumentException("Missing intent while starting direct debit receipt")

        findBindings(DirectDebitReceiptComponent.ParentBindings::class.java).directDebitReceiptComponentFactory()
            .create(requireActivity(), requireActivity().supportFragmentManager, this, findNavController())
            .inject(this)

        viewModel.initialize(authorizationData, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed; while active, back calls onHomeClick instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onHomeClick()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDirectDebitReceiptBinding.inflate(layoutInflater)
        binding.composeView.run {
            // Ties disposal to the view's lifecycle, so the composition is released when the
            // fragment's view is destroyed, not only when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Screen() }
        }
        return binding.root
    }

    @Composable
    fun Screen() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
        CollectScreenState()
        DirectDebitReceiptScreen(
            uiState,
            viewModel::onCloseClick,
            viewModel::onDownloadAgreementClick,
            viewModel::downloadReceiptPdf,
            viewModel::onDoneClick
        )
    }

    @Composable
    fun CollectScreenState() {
        val screenState = viewModel.screenState.collectAsStateWithLifecycle().value
        // The result callback is empty; the launcher only serves as the handle passed to openPdf.
        val contract = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { }

        // Opens the downloaded PDF whenever the screen state asks for it
        LaunchedEffect(screenState) {
            // The effect restarts only when screenState changes, so re-collecting an equal
            // LaunchPdf state does not open the PDF again.
            if (screenState is DirectDebitReceiptScreenState.LaunchPdf) {
                openPdf(screenState.uri, contract, screenState.fileName)
            }
        }
    }

    companion object {
        /**
         * Bundle key under which onAttach reads the serialized DirectDebitIntent.
         */
        private const val KEY_DD_INTENT = "dd_intent"
    }
}
