/*
 * Shows a Compose list of account-help options inside a fragment and turns the view model's
 * one-off effects into navigation to the help center, the phone number update flow, or error
 * handling. The fragment injects its dependencies from the hosting activity's auth component in
 * onAttach and builds the view model there. In onCreateView it seeds the loading flag from the
 * arguments, renders AccountHelperScreen from uiState, and collects events. Item taps, the toolbar
 * close button and back presses all go to the view model, which decides which effect to emit.
 */
package co.fentetia.atlas.auth.fragments.help

import co.fentetia.atlas.auth.activities.authComponent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateActivity
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.ext.launchWithLifecycle
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaProgressIndicator
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

class AccountHelperFragment : BackPressFragment() {

    companion object {
        /**
         * The stored key string differs from the constant's name; it holds the initial loading
         * flag that onCreateView reads back.
         */
        const val IS_LOADING_BUNDLE_KEY: String = "showResetPin"

        /**
         * This is the only place the arguments are set, and onCreateView calls requireArguments,
         * so creating the fragment any other way makes view creation throw.
         */
        fun newInstance(showLoadingByDefault: Boolean) = AccountHelperFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_LOADING_BUNDLE_KEY, showLoadingByDefault)
            }
        }
    }

    /**
     * Filled by injectAccountHelperFragment in onAttach and used right after to build the view
     * model, so injection must run first.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var phoneNumberUpdateNavigator: PhoneNumberUpdateNavigatorImpl

    @Inject
    lateinit var helpCenterNavigator: HelpCenterNavigator

    @Inject
    lateinit var actionableErrorNavigator: ActionableErrorNavigatorImpl

    /**
     * Assigned in onAttach, so any access before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccountHelperViewModel

    override fun onAttach(context: Context) {
        // Throws IllegalArgumentException when the host does not implement AuthComponentOwner;
        // injection runs before super.onAttach.
        require(context is AuthComponentOwner) { "Activity must implement AuthComponentOwner" }
        context.authComponent.injectAccountHelperFragment(this)
        super.onAttach(context)

        // Scoped to this fragment's viewModelStore, so the same instance comes back across
        // configuration changes and reattachment.
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[AccountHelperViewModel::class]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, so the argument's value is passed to setLoading again
        // whenever the view is rebuilt, for example when returning from the back stack.
        viewModel.setLoading(requireArguments().getBoolean(IS_LOADING_BUNDLE_KEY))

        val view = ComposeView(requireContext())
        // Ties disposal of the composition to the view tree's lifecycle owner, so the UI lives
        // only as long as the fragment's view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            TalaTheme {
                // Collection pauses while the lifecycle is below STARTED, and the screen
                // recomposes on each new state.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                AccountHelperScreen(
                    items = uiState.items,
                    isLoading = uiState.isLoading,
                    onItemClick = viewModel::onItemClick,
                    modifier = Modifier,
                    onCloseClicked = viewModel::onBackPressed,
                )
            }
        }

        // Each effect from the view model is handled once, in arrival order, inside the scope that
        // launchWithLifecycle provides.
        launchWithLifecycle {
            viewModel.events.collect { uiEffect ->
                when (uiEffect) {
                    AccountHelperUiEffect.NavigateToHelpCenter -> helpCenterNavigator.openHelpCenter()

                    AccountHelperUiEffect.NavigateToUnAuthenticatedPhoneNumberUpdateFlow -> {
                        // Uses the navigator's activity as the Context for the intent, and the
                        // extra set to false marks the flow as unauthenticated.
                        phoneNumberUpdateNavigator.activity.apply {
                            val intent = Intent(this, PhoneNumberUpdateActivity::class.java).apply {
                                putExtra("from_authenticated_flow", false)
                            }
                            startActivity(intent)
                        }
                    }

                    is AccountHelperUiEffect.HandleException -> actionableErrorNavigator.handleExceptionOrShowOops(
                        t = uiEffect.throwable,
                    )
                }
            }
        }

        return view
    }

    /**
     * Uses the same view model handler as the toolbar close button, so a system back press and a
     * tap on close behave the same.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}

/**
 * With an empty list the preview shows only the top bar and the leading spacer.
 */
@Preview
@Composable
private fun AccountHelperScreenPreview() {
    TalaTheme {
        AccountHelperScreen(
            items = persistentListOf(),
            isLoading = false,
            onItemClick = {},
            onCloseClicked = {}
        )
    }
}

/**
 * Renders one option as a small card; the icons have no content description, and a click passes
 * the whole item back.
 */
@Composable
fun AccountHelperItemComposable(
    item: AccountHelperViewModel.AccountHelperItem,
    modifier: Modifier = Modifier,
    onItemClick: (AccountHelperViewModel.AccountHelperItem) -> Unit
) {
    TalaCard.Small(
        title = item.titleText,
        description = item.descriptionText,
        modifier = modifier,
        leading = {
            val iconModifier = Modifier.padding(end = TalaSpacerDimensions.iconSpacing)
            Image(
                painterResource(item.iconResId),
                contentDescription = null,
                modifier = iconModifier
            )
        },
        trailing = {
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null
            )
        },
        onClick = {
            onItemClick(item)
        }
    )
}

/**
 * Holds no state of its own: every value and callback comes from the caller, and items are drawn
 * in the order given.
 */
@Composable
fun AccountHelperScreen(
    items: ImmutableList<AccountHelperViewModel.AccountHelperItem>,
    isLoading: Boolean,
    onItemClick: (AccountHelperViewModel.AccountHelperItem) -> Unit,
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
) {
    // The content lambda receives the scaffold's insets, which the column applies so that the list
    // starts below the top bar.
    Scaffold(
        topBar = {
            TalaTopAppBar.TopAppBar(
                title = stringResource(R.string.account_recovery_screen_title),
                onNavigationClick = onCloseClicked
            )
        },
        modifier = modifier
            .fillMaxSize(),
        containerColor = Palette.Screen.background
    ) { padding ->
        TalaProgressIndicator.IndicatorWithContent(
            visible = isLoading,
        ) {
            // The progress indicator wraps this column, so the items stay composed while loading
            // is shown.
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TalaSpacer.VerticalSpacer(Modifier)
                // Each item fills the width with the shared horizontal and vertical padding; an
                // empty list leaves only the spacer.
                items.forEach { item ->
                    AccountHelperItemComposable(
                        item = item,
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(
                                horizontal = Dimensions.Spacers.horizontalItemPadding,
                                vertical = Dimensions.Spacers.verticalItemPadding
                            ),
                        onItemClick = onItemClick
                    )
                }
            }
        }
    }
}
