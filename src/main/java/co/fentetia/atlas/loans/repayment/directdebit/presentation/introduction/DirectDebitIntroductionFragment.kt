/*
 * Shows the direct debit introduction as a bottom sheet whose Compose content is driven by a view
 * model. On attach, bindings found for the host inject the factory and launcher, then the view
 * model receives the launcher and payment data read from the fragment arguments. The launcher is
 * registered as a lifecycle observer in onCreate, and the Compose screen collects the view model's
 * UI state and forwards each user action to a view model method.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import bundle.getSerializableCompat

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitActivityLauncherImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction.di.DirectDebitIntroductionComponent
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.dagger.findBindings

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

class DirectDebitIntroductionFragment : BottomSheetDialogFragment() {

    @Inject lateinit var factory: ViewModelProvider.Factory

    @Inject lateinit var directDebitActivityLauncher: DirectDebitActivityLauncherImpl

    private val viewModel by viewModels<DirectDebitIntroductionViewModel> { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish before viewModel is first read, because the viewModels delegate
        // asks for factory on first access.
        findBindings(DirectDebitIntroductionComponent.ParentBindings::class.java)
            .directDebitIntroductionComponentFactory
            .create(
                requireActivity(),
                requireActivity(),
                requireActivity().supportFragmentManager,
                this,
            )
            .inject(this)
        // A missing arguments bundle makes every value null, while IsFullRepayment becomes false
        // only when the bundle exists but lacks that key.
        viewModel.onStartWithData(
            directDebitActivityLauncher,
            arguments?.getSerializableCompat("PaymentDetails", PaymentDetails::class.java),
            arguments?.getSerializableCompat("PayableEntity", PayableEntity::class.java),
            arguments?.getBoolean("IsFullRepayment"),
            arguments?.getSerializableCompat("amount", Money::class.java),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(directDebitActivityLauncher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Composition is disposed when the view tree's lifecycle is destroyed, so it follows the
        // fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            Screen()
        }
        // Taps outside the sheet do not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * The sheet opens fully expanded rather than at its peek height, and the as? cast skips this
     * when the dialog is not a BottomSheetDialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Composable
    fun Screen() {
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        val uiState by viewModel.uiStateFlow().collectAsStateWithLifecycle()
        // Callbacks are passed by position, so their order must match the screen's parameters.
        DirectDebitIntroductionScreen(
            uiState,
            viewModel::onCloseClicked,
            viewModel::onAuthorizeClicked,
            viewModel::onLearnMoreClicked,
            viewModel::onNextClicked,
            viewModel::onFaqClicked,
        )
    }

    companion object
}
