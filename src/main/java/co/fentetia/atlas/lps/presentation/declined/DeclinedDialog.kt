/*
 * Shows a bottom sheet for a rejected account. onAttach injects the dialog through
 * DeclinedDialogComponent and passes the Rejected status from the arguments to DeclinedViewModel.
 * onViewCreated then observes the UI state, which redraws every view, and collects effects, whose
 * OpenUrl values go to the web view navigator.
 */
package co.fentetia.atlas.lps.presentation.declined

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.markup.MarkupParserContract
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.presentation.impl.databinding.LpsDeclinedDialogLayoutBinding
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.collectWhenStarted
import co.fentetia.common.mvvm.ext.observeLiveData
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject
import mx.com.tala.R

internal class DeclinedDialog : SafelyDisplayedBottomSheetDialogFragment() {

    internal companion object {
        private const val KEY_REJECTED_STATUS = "KEY_REJECTED_STATUS"
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var webViewNavigator: WebViewNavigatorImpl

    /**
     * The view model is created lazily, and its factory lambda reads the lateinit
     * viewModelFactory, so nothing may touch viewModel before injection in onAttach.
     */
    private val viewModel: DeclinedViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView, so the fragment does
     * not keep the old view hierarchy.
     */
    private var binding: LpsDeclinedDialogLayoutBinding? = null

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must come first, because the argument step below uses viewModel, and creating
        // it needs viewModelFactory.
        findBindingsInFragment<DeclinedDialogComponent.ParentBindings>()
            .declinedDialogComponentFactory()
            .createComponent(requireActivity())
            .inject(fragment = this)

        // If getParcelable returns null, the safe call skips applyRejectedStatus.
        ExtraDataProvider.requireArgs(this, KEY_REJECTED_STATUS) { bundle ->
            bundle.getParcelable<AccountStatus.Rejected>(KEY_REJECTED_STATUS)?.let(viewModel::applyRejectedStatus)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LpsDeclinedDialogLayoutBinding.inflate(inflater)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.closeButton.setOnClickListener {
            dismiss()
        }
        observeLiveData(viewModel.uiState, ::handleUiState)
        collectWhenStarted {
            // A null effect does nothing, so only OpenUrl leads to navigation.
            viewModel.effects.collect { effect ->
                when(effect) {
                    is DeclinedViewModel.Effect.OpenUrl -> {
                        webViewNavigator.openOrShowError(effect.url)
                    }
                    null -> Unit
                }
            }
        }
    }

    private fun handleUiState(uiState: DeclinedViewModel.DeclinedUiState) {
        binding!!.apply {
            // When headerResId is null, the title is hidden instead of given text.
            uiState.headerResId?.let {
                title.setText(it)
            } ?: run {
                title.isVisible = false
            }
            subTitle.setText(uiState.subTitle)
            // When a button resource is present, the button shows that text and dismisses the
            // dialog on a debounced tap. Without one, the button is hidden.
            uiState.buttonResId?.let {
                actionButton.setText(it)
                actionButton.setDebounceClickListener { dismiss() }
                actionButton.isVisible = true
            } ?: run {
                actionButton.isVisible = false
            }
            centerImage.setImageDrawable(ResourcesCompat.getDrawable(resources, uiState.iconResId, null))
            explanation.setText(uiState.explanation)
            // Every known span click, whatever its target type, reports this state's blogUrl to
            // the view model.
            explanation.knownLinkClickListener = object : MarkupParserContract.KnownSpanClicksListener {
                override fun onKnownSpanClick(target: MarkupParserContract.SpanType) {
                    viewModel.onBlogClicked(uiState.blogUrl)
                }
            }
        }
    }
}
