/*
 * Hosts a card cash-in payment page in a Compose WebView inside a view-binding layout, turning
 * every toolbar, back-press and WebView callback into an InAppPaymentViewModel Event. The view
 * model answers through two streams: a UI state that picks between a plain loading page, a WebView
 * covered by a loading page, and a bare WebView, and one-shot Effects that handleEffect turns into
 * navigation, an external intent or a toast. Injection runs in onViewCreated from a component
 * found on the activity, so the injected fields and the factory-backed view model are usable only
 * from that point on.
 */
package co.fentetia.atlas.tiab.cashin.presentation.payments.inapp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.tiab.cashout.databinding.FragmentCommonLayoutBinding
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.pages.TalaLoadingPage
import co.fentetia.m3.theme.pages.TalaPage
import co.fentetia.m3.theme.pages.webpage.WebViewActions
import co.fentetia.m3.theme.util.collectAsEffect
import javax.inject.Inject
import mx.com.tala.R

/**
 * A fragment that manages the In-App cash in card payment flow and shows it in a WebView.
 * This fragment integrates dependency injection, navigation, compose UI, and ViewModel handling.
 */
class InAppPaymentFragment : Fragment() {

    @Inject
    lateinit var inAppPaymentNavigator: InAppPaymentNavigatorImpl

    @Inject
    lateinit var homeNavigator: HomeNavigatorImpl

    /**
     * Supplies the view model through the viewModels delegate below, so it must be injected before
     * the view model is first read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily on first access; in onViewCreated that access comes after injectFragment, so
     * the factory is already set.
     */
    private val viewModel: InAppPaymentViewModel by viewModels { factory }

    /**
     * Reads the navigation arguments; only inAppPaymentParameters is used, and it is handed to the
     * view model in the OnCreate event.
     */
    private val navArgs: InAppPaymentFragmentArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView, which is why onViewCreated can
     * dereference it with !!.
     */
    private var binding: FragmentCommonLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner and enabled from the start, so while the
        // fragment is active every system back press is consumed here and the view model decides,
        // via its effects, where to go.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onEvent(InAppPaymentViewModel.Event.OnNavigateBack)
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Keeps the binding so onViewCreated can reach composeView; the returned root is the
        // fragment's view.
        return FragmentCommonLayoutBinding.inflate(inflater, container).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the binding from holding the destroyed view while the
        // fragment sits on the back stack.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val activity = requireActivity()
        // Builds the fragment component from the activity's parent bindings and injects the
        // navigators and factory; this has to happen before any injected field or the view model
        // is used below.
        findBindings(activity, CashInCardPaymentFragmentComponent.ParentBindings::class.java)
            .cashInCardPaymentFragmentComponentFactory()
            .create(activity, childFragmentManager, viewLifecycleOwner)
            .injectFragment(this)
        super.onViewCreated(view, savedInstanceState)

        val inAppPaymentParameters = navArgs.inAppPaymentParameters
        binding!!.composeView.apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment, so
            // it is torn down with the view and rebuilt on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenderScreenContent()
            }
        }
        // Sent on every view creation, including a return from the back stack, so the view model
        // receives OnCreate again with the same parameters.
        viewModel.onEvent(InAppPaymentViewModel.Event.OnCreate(inAppPaymentParameters))
    }

    @Composable
    private fun RenderScreenContent() {
        // Each emitted effect is passed once to handleEffect while this composition is active.
        viewModel.effects.collectAsEffect { effect ->
            handleEffect(effect)
        }

        // Collects state only while the view lifecycle is at least started, so the screen stops
        // updating in the background.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val toolBarActions =
            listOf(
                TalaTopAppBarAction(
                    iconResource = TalaIconResource.XLine,
                    onClick = {
                        viewModel.onEvent(InAppPaymentViewModel.Event.OnClose)
                    },
                ),
            )
        // Page starts report the URL and its query parameters, a null error description becomes an
        // empty string, and intercepted deep links go to the view model instead of loading in the
        // page.
        val webViewActions =
            WebViewActions(
                onPageStarted = { url, queryParams ->
                    viewModel.onEvent(InAppPaymentViewModel.Event.OnUrlChanged(url, queryParams))
                },
                onPageFinished = {
                    viewModel.onEvent(InAppPaymentViewModel.Event.OnWebViewInitialLoadCompleted)
                },
                onError = { _, _, description ->
                    viewModel.onEvent(InAppPaymentViewModel.Event.OnUrlLoadingError(description.orEmpty()))
                },
                interceptAndHandleDeepLink = { url ->
                    viewModel.onEvent(InAppPaymentViewModel.Event.OnDeepLinkReceived(url))
                },
            )

        TalaComposeTheme {
            TalaScaffold(
                topBar = { TalaTopAppBar.TopAppBar(title = uiState.screenTitle.getText(), actions = toolBarActions) },
                content = { innerPadding ->
                    // Use a Box so the WebView is stacked BELOW the loading indicator.
                    Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                        // Layer 1: The WebView, shown once a web view model is available.
                        val webViewUiModel = when (val state = uiState) {
                            is InAppPaymentViewModel.CashInCardPaymentUiState.WebViewReady -> state.talaWebViewUiModel
                            is InAppPaymentViewModel.CashInCardPaymentUiState.WebViewInitialLoading -> state.talaWebViewUiModel
                            is InAppPaymentViewModel.CashInCardPaymentUiState.Loading -> null
                        }

                        // Null only in the Loading state, so no WebView exists until the view
                        // model provides a model.
                        if (webViewUiModel != null) {
                            TalaPage.WebView(model = webViewUiModel, actions = webViewActions)
                        }

                        // Layer 2: The loading page, drawn on top of the WebView while it loads.
                        if (uiState is InAppPaymentViewModel.CashInCardPaymentUiState.WebViewInitialLoading) {
                            // The explicit cast is needed because uiState is a delegated property,
                            // which Kotlin cannot smart-cast after the is check.
                            val model = (uiState as InAppPaymentViewModel.CashInCardPaymentUiState.WebViewInitialLoading).longWaitingLoadingUiModel
                            TalaLoadingPage.LoadingPage(model = model)
                        }

                        // This handles initial spinners before the WebView has any content.
                        if (uiState is InAppPaymentViewModel.CashInCardPaymentUiState.Loading) {
                            // Same cast reasoning as above; this page covers the area before any
                            // WebView model exists.
                            val model = (uiState as InAppPaymentViewModel.CashInCardPaymentUiState.Loading).model
                            TalaLoadingPage.LoadingPage(model = model)
                        }
                    }
                },
            )
        }
    }

    /**
     * Maps each Effect to exactly one action; the when covers every case shown, so a new Effect
     * subtype must be added here.
     */
    private fun handleEffect(effect: InAppPaymentViewModel.Effect) {
        when (effect) {
            is InAppPaymentViewModel.Effect.HandleExceptionOrDelegate -> {
                inAppPaymentNavigator.handleExceptionOrDelegate(
                    t = effect.throwable,
                    delegateAction = effect.delegateAction,
                    reloadAction = effect.reloadAction,
                )
            }
            InAppPaymentViewModel.Effect.PopToCategoryList -> {
                // Pops back to the category list and keeps it (inclusive is false), removing every
                // destination stacked above it, this screen included.
                inAppPaymentNavigator.cashInNavigator.navController().popBackStack(
                    destinationId = R.id.cash_in_category_list_fragment,
                    inclusive = false,
                )
            }

            is InAppPaymentViewModel.Effect.HandleDeepLink -> {
                // Hands the deep link to whichever app can view it; when none can, startActivity
                // throws ActivityNotFoundException and the user gets a toast instead.
                try {
                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(effect.url)
                        }
                    requireContext().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Tell the user that the deeplink is not supported.
                    context?.let {
                        // Uses the nullable context so no toast is attempted if the fragment is no
                        // longer attached.
                        Toast
                            .makeText(
                                it,
                                R.string.in_app_deeplink_not_supported_error_message,
                                Toast.LENGTH_LONG,
                            ).show()
                    }
                }
            }
            is InAppPaymentViewModel.Effect.PopInAppPaymentScreenAndLaunchPaymentMethodUnavailableScreen ->
                inAppPaymentNavigator.cashInNavigator.popInAppPaymentScreenAndLaunchPaymentMethodUnavailableScreen(effect.parameters)
            // Leaves the cash-in flow by opening the home screen through the injected home
            // navigator.
            InAppPaymentViewModel.Effect.LaunchHomeScreen -> homeNavigator.openHome()
        }
    }
}
