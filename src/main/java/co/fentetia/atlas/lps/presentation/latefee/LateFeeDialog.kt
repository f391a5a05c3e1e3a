/*
 * Shows a late-fee dialog whose Compose content is driven by LateFeeDialogViewModel. The fragment
 * injects its dependencies, reads an AccountStatus.Drawn from its arguments, sends it to the view
 * model once, and draws LateFeeContent only while the state is Loaded. Each user tap becomes a
 * view-model event through LateFeeUiActions. The view model replies with effects that
 * ObserveUiEffects turns into calls on the injected navigators, and most of those effects then
 * dismiss the dialog. Injection must finish in onCreate before the view model or any navigator is
 * used.
 */
package co.fentetia.atlas.lps.presentation.latefee

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bundle.getSerializableCompat
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.presentation.latefee.content.LateFeeContent
import co.fentetia.atlas.lps.presentation.latefee.di.LateFeeDialogComponent
import co.fentetia.atlas.lps.presentation.latefee.model.LateFeeUiActions
import co.fentetia.atlas.lps.presentation.latefee.model.LateFeeUiEffect
import co.fentetia.atlas.lps.presentation.latefee.model.LateFeeUiState
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.withRequiredArguments
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl
import co.fentetia.utilities.dialog.onFragmentDismissed
import javax.inject.Inject
import mx.com.tala.R

class LateFeeDialog : SafelyDisplayedDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The viewModels delegate is lazy and reads factory on first access, so viewModel must not be
     * touched before inject(this) has run in onCreate.
     */
    private val viewModel: LateFeeDialogViewModel by viewModels { factory }

    @Inject
    lateinit var recoveriesNavigator: RecoveriesOptionsNavigatorImpl

    @Inject
    lateinit var webViewNavigator: WebViewNavigatorImpl

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var lpsPaymentNavigationHandler: LpsPaymentNavigationHandlerImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so factory and the navigators are set before
        // onCreateDialog or any later callback reads them. The host activity is passed twice along
        // with its fragment manager.
        findBindingsInFragment<LateFeeDialogComponent.ParentBindings>().lateFeeDialogComponentFactory().create(
            requireActivity(),
            requireActivity(),
            requireActivity().supportFragmentManager
        ).inject(this)
        super.onCreate(savedInstanceState)
        // setStyle is called here because onCreateDialog reads the resulting theme when it builds
        // the Dialog.
        setStyle(STYLE_NORMAL, R.style.Common_WhiteRoundedDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // requireNotNull throws with the given message when the lookup for a Drawn status under
        // "accountStatus" yields null.
        withRequiredArguments("accountStatus") { args ->
            val accountStatus = requireNotNull(
                args.getSerializableCompat("accountStatus", AccountStatus.Drawn::class.java)
            ) { "Required key -> \"accountStatus\" not found in bundle" }
            val contentView = ComposeView(requireContext()).apply {
                setContent {
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    // Collecting with an initial value of null means ObserveUiEffects receives
                    // null until the first effect arrives.
                    val uiEffect by viewModel.effects.collectAsStateWithLifecycle(null)

                    ObserveUiEffects(uiEffect)

                    // Keyed on Unit, this sends OnStart once when the content enters composition,
                    // not on every recomposition.
                    LaunchedEffect(Unit) {
                        viewModel.onEvent(LateFeeDialogViewModel.LateFeeEvent.OnStart(accountStatus))
                    }

                    // remember keeps one LateFeeUiActions instance across recompositions, so
                    // LateFeeContent is not handed new lambdas each time the state changes.
                    val actions = remember {
                        LateFeeUiActions(
                            onClose = { viewModel.onEvent(LateFeeDialogViewModel.LateFeeEvent.OnClose) },
                            onMakePayment = {
                                viewModel.onEvent(
                                    LateFeeDialogViewModel.LateFeeEvent.OnMakePayment
                                )
                            },
                            onLearnMore = {
                                viewModel.onEvent(
                                    LateFeeDialogViewModel.LateFeeEvent.OnLearnMore
                                )
                            },
                            onContactUs = {
                                viewModel.onEvent(
                                    LateFeeDialogViewModel.LateFeeEvent.OnContactUs
                                )
                            }
                        )
                    }

                    // Only Loaded draws anything. Idle and every other state leave the dialog
                    // window empty.
                    when (val state = uiState) {
                        is LateFeeUiState.Loaded -> {
                            LateFeeContent(
                                uiState = state,
                                uiActions = actions,
                                modifier = Modifier.fillMaxWidth(1f)
                            )
                        }

                        is LateFeeUiState.Idle -> {
                            /* Waiting for data, show nothing yet */
                        }

                        else -> {
                        }
                    }
                }
            }
            dialog.setContentView(contentView)
        }

        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            // The transparent background means only what the Compose content draws is visible,
            // centred by the gravity set above.
            setBackgroundDrawableResource(R.color.transparent)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // onFragmentDismissed is called before the base class finishes its dismissal.
        onFragmentDismissed()
        super.onDismiss(dialog)
    }

    @Composable
    private fun ObserveUiEffects(uiEffect: LateFeeUiEffect?) {
        // The block restarts only when uiEffect changes. Because Compose state skips equal values,
        // emitting the same effect twice in a row runs it only once.
        LaunchedEffect(uiEffect) {
            when (uiEffect) {
                // For navigation effects, the target is opened first and the dialog is then
                // dismissed. ShowActionableError is the one effect that does not dismiss, so the
                // dialog stays open behind the error and its reload action.
                LateFeeUiEffect.OpenRecoveriesSupport -> {
                    recoveriesNavigator.openContactChannels()
                    dismiss()
                }

                is LateFeeUiEffect.Close -> dismiss()
                is LateFeeUiEffect.OpenWebPage -> {
                    webViewNavigator.openOrShowError(uiEffect.url)
                    dismiss()
                }

                is LateFeeUiEffect.ShowActionableError ->
                    errorNavigator.handleExceptionOrShowOops(
                        uiEffect.error,
                        uiEffect.reloadAction
                    )

                is LateFeeUiEffect.NavigationEvent -> {
                    lpsPaymentNavigationHandler.navigateTo(uiEffect.event)
                    dismiss()
                }

                null -> {
                    /* No effect emitted yet, nothing to do */
                }
            }
        }
    }

    companion object
}
