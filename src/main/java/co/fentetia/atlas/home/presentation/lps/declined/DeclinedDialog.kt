/*
 * Shows a rejected account status in a bottom sheet. The Launcher's show puts an
 * AccountStatus.Rejected into the arguments, onAttach injects dependencies and hands that status
 * to the view model, and onViewCreated observes the view model's UI state. Each state fills in the
 * title, body, icon and a markup message whose known links report taps back to the view model. The
 * binding exists only between onCreateView and onDestroyView.
 */
package co.fentetia.atlas.home.presentation.lps.declined

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import co.fentetia.app.R
import co.fentetia.app.databinding.DeclinedDialogBinding
import co.fentetia.atlas.android.core.markup.MarkupLinkClickListener
import co.fentetia.atlas.android.core.markup.MarkupParserContract
import co.fentetia.atlas.injection.lps.home.LpsHomeInjector
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.utilities.withArguments
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.utilities.showDialog
import javax.inject.Inject

class DeclinedDialog : SafelyDisplayedBottomSheetDialogFragment() {

    private var binding: DeclinedDialogBinding? = null
    /**
     * Throws if read outside the view's lifetime, because binding is null before onCreateView and
     * after onDestroyView.
     */
    private val getBinding: DeclinedDialogBinding get() = binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: DeclinedViewModel by viewModels { viewModelFactory }

    override fun getTheme() = R.style.DeclinedDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the view model is first used, because the viewModels delegate
        // reads viewModelFactory lazily on first access.
        LpsHomeInjector.inject(this)

        // If the argument is missing or the parcelable is null, the view model is never given a
        // status.
        withArguments(KEY_REJECTED_STATUS) { bundle ->
            bundle.getParcelable<AccountStatus.Rejected>(KEY_REJECTED_STATUS)
                ?.let { viewModel.setRejectedStatus(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeclinedDialogBinding.inflate(inflater)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding destroyed views while it stays
        // alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBinding.closeButton.setOnClickListener { dismiss() }

        observe(viewModel.uiState, ::handleUiState)
    }

    private fun handleUiState(state: DeclinedViewModel.DeclinedUiState) {
        getBinding.apply {
            titleText.text = state.title
            bodyText.text = state.body

            icon.setImageDrawable(
                VectorDrawableCompat.create(
                    resources,
                    state.iconRes,
                    null
                )
            )

            markupText.apply {
                text = state.message
                // Each state emission installs a new listener, and every known link type triggers
                // the same onLinkTapped call.
                setKnownLinkClickListener(object : MarkupLinkClickListener {
                    override fun onKnownLinkClicked(target: MarkupParserContract.SpanType) {
                        viewModel.onLinkTapped()
                    }
                })
            }
        }
    }

    companion object Launcher {
        private const val KEY_REJECTED_STATUS = "KEY_REJECTED_STATUS"

        fun show(fragmentManager: FragmentManager, rejectedStatus: AccountStatus.Rejected) {
            val dialog = DeclinedDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_REJECTED_STATUS, rejectedStatus)
                }
            }

            // The dialog is added under this fixed tag, which is not the class name.
            showDialog(dialog, fragmentManager, "NonCreditDeclinedDialog")
        }
    }
}
