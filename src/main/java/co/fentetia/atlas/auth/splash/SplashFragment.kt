/*
 * Hosts the splash screen as a Compose view inside a fragment and renders whatever view state the
 * view model's flow emits. A DataLoaded state draws the splash content and, when its dialog state
 * asks for it, a single-choice language dialog whose picks and dismissal go back to the view
 * model. A Loading state shows only a loading dialog. When the state becomes Restart, the fragment
 * records it, saves the flag in its instance state, and passes it to loadData on the next view
 * creation before clearing it. Injection must run before the view model is built, and the view
 * model must exist before any back press or view creation.
 */
package co.fentetia.atlas.auth.splash

import co.fentetia.atlas.auth.activities.authComponent
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.get
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.android.core.utilities.FileUtils
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.atlas.auth.presentation.compose.SplashScreenComposable
import co.fentetia.atlas.auth.presentation.splash.SplashViewModel
import co.fentetia.atlas.auth.presentation.splash.SplashViewModelImpl
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.splash.carousel.compose.SplashDialogState
import javax.inject.Inject
import mx.com.tala.R

class SplashFragment : BackPressFragment() {

    /**
     * Filled by the injection call in onAttach; because it is lateinit, reading it before then
     * throws.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned in onAttach, so onBackPressed, onCreateView and onViewCreated all depend on attach
     * having run first.
     */
    lateinit var viewModel: SplashViewModel

    // Set once the view model asks for a restart; saved so the recreated view can tell the view model.
    private var restarted = false

    /**
     * The cast throws ClassCastException if the factory supplies any SplashViewModel other than
     * SplashViewModelImpl.
     */
    override fun onBackPressed() {
        (viewModel as SplashViewModelImpl).navigateBack()
    }

    override fun onAttach(context: Context) {
        // A host that does not implement AuthComponentOwner fails here, before the factory could
        // be left unset.
        val activity = context as? AuthComponentOwner
            ?: throw IllegalArgumentException("Activity must implement AuthComponentOwner")
        activity.authComponent.injectSplashFragment(this)
        // Scoped to this fragment, so the same view model instance outlives configuration changes
        // and is reused after recreation.
        viewModel = ViewModelProvider(this, factory).get()
        super.onAttach(context)
        FileUtils.initialize(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, which runs the
            // dialog's onDispose when the fragment view goes away.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
                // Keyed on viewState, so the flag is set each time a new Restart state arrives; it
                // is cleared only in onViewCreated, never here.
                LaunchedEffect(viewState) {
                    if (viewState is SplashViewModel.ViewState.Restart) {
                        restarted = true
                    }
                }
                TalaTheme {
                    when (val state = viewState) {
                        is SplashViewModel.ViewState.DataLoaded -> {
                            val dialogState = state.dialogState
                            // Any other dialog state skips the DisposableEffect, so a dialog shown
                            // earlier is disposed and dismissed.
                            if (dialogState is SplashDialogState.ShowDialog) {
                                // One array backs both the choice list and the lookup in the click
                                // callback, so which maps straight back to a language name.
                                val items = dialogState.languageNames.toTypedArray()
                                val onLanguageSelected = viewModel::onLanguageChanged
                                val onDialogDismissed = viewModel::dismissDialog
                                // Keyed on dialogState: a new dialog state disposes the old dialog
                                // and shows a fresh one with the new selectedIndex.
                                DisposableEffect(dialogState) {
                                    val dialog = AlertDialog.Builder(this@SplashFragment.context)
                                        .setTitle(R.string.lang_selection_select_language)
                                        .setSingleChoiceItems(
                                            items,
                                            dialogState.selectedIndex
                                        ) { _, which -> onLanguageSelected(items[which]) }
                                        .setOnDismissListener { onDialogDismissed() }
                                        .show()
                                    onDispose {
                                        // The listener is cleared first so that dismissing from
                                        // code is not reported back through dismissDialog as a
                                        // user dismissal.
                                        dialog.setOnDismissListener(null)
                                        dialog.dismiss()
                                    }
                                }
                            }
                            Scaffold(
                                Modifier.background(colorResource(R.color.splash_background))
                            ) { paddingValues ->
                                SplashScreenComposable(
                                    state,
                                    viewModel::onTermsResponse,
                                    viewModel::showLanguageDialog,
                                    { viewModel.onPageChanged(SplashViewModel.Event.OnPageChanged(it)) },
                                    Modifier.padding(paddingValues)
                                )
                            }
                        }

                        SplashViewModel.ViewState.Loading -> {
                            TalaDialog.Loading(isVisible = true)
                        }

                        else -> {}
                    }
                }
            }
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState.apply {
            // Carries the restart flag across process death or recreation, so onViewCreated can
            // read it.
            putBoolean(RESTARTED_KEY, restarted)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved true tells the view model the view is being rebuilt after a restart; a fresh
        // start with a null bundle passes false.
        viewModel.loadData(savedInstanceState?.getBoolean(RESTARTED_KEY) == true)
        // Cleared so a later save carries true only if another Restart state arrives.
        restarted = false
    }

    companion object {
        private const val RESTARTED_KEY = "restarted"
    }
}
