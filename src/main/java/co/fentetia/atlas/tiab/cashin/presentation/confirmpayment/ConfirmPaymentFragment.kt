/*
 * Hosts the confirm-payment Compose screen inside a fragment and connects it to its view model.
 * onCreate injects the factory and home navigator before the lazily created view model is first
 * read during composition. onCreateView builds a ComposeView that sends the navigation argument to
 * the view model once. It then turns one-shot effects into navigation or external app launches and
 * renders the collected UI state. User taps become view model events through a remembered set of
 * callbacks.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmpayment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.tiab.cashin.dagger.component.ConfirmPaymentFragmentComponent
import co.fentetia.atlas.tiab.cashin.presentation.confirmpayment.ConfirmPaymentViewModel.Effect as ViewEffect
import co.fentetia.atlas.tiab.cashin.presentation.confirmpayment.ConfirmPaymentViewModel.Event as ViewEvent
import co.fentetia.common.mvvm.ext.launchWhenStarted
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme

class ConfirmPaymentFragment : Fragment() {

  /**
   * Set by inject in onCreate and read lazily by viewModels on first access, so injection must
   * finish before the view is composed.
   */
  lateinit var factory: ViewModelProvider.Factory

  lateinit var homeNavigator: HomeNavigatorImpl

  private val viewModel: ConfirmPaymentViewModel by viewModels { factory }

  private val navArgs by navArgs<ConfirmPaymentFragmentArgs>()

  @Suppress("RestrictedApi")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val activity: FragmentActivity = requireActivity()
    // Bindings come from the hosting activity, so that activity must provide
    // ConfirmPaymentFragmentComponent.ParentBindings or injection fails here.
    val bindings = findBindings<ConfirmPaymentFragmentComponent.ParentBindings>(activity)

    bindings
        .confirmPaymentFragmentFactory()
        .create(activity)
        .inject(this)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View =
      ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so it follows the
        // fragment's view and not window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // Read once per view creation, outside setContent, so recompositions reuse the same
        // argument.
        val confirmPaymentParameters = navArgs.confirmPaymentParameters

        setContent {
          val viewModel = viewModel

          // Keyed on Unit, so the start event goes out once per composition; a recreated view
          // sends it again.
          LaunchedEffect(Unit) {
            viewModel.onEvent(ViewEvent.OnStartWithData(confirmPaymentParameters))

            launchWhenStarted {
              viewModel.effects.collect { effect ->
                when (effect) {
                  ViewEffect.Finish -> {
                    findNavController().navigateUp()
                  }

                  is ViewEffect.NavigateBackToEditAccount -> {
                    // Leaves the channel on the previous entry's saved state under this key for
                    // the screen below to read; with no previous entry nothing is stored and only
                    // the navigation up runs.
                    findNavController()
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("reopen_account_edit_channel", effect.channel)

                    // Runs after the set call so the result is already in place when the previous
                    // screen resumes.
                    findNavController().navigateUp()
                  }

                  ViewEffect.LaunchThirdPartyApp -> {
                    // Try to launch the Nequi app if installed, else open its store page
                    val nequiPackageName = "gt.com.nequi.MobileApp"
                    // Null when the package is not installed or has no launcher activity.
                    val launchIntent =
                        requireContext().packageManager.getLaunchIntentForPackage(nequiPackageName)

                    if (launchIntent != null) {
                      startActivity(launchIntent)
                    } else {
                      // Fallback opens the app's store listing through whatever handles the VIEW
                      // intent.
                      startActivity(
                          Intent(
                              Intent.ACTION_VIEW,
                              Uri.parse("https://play.google.com/store/apps/details?id=$nequiPackageName"),
                          )
                      )
                    }
                  }

                  ViewEffect.LaunchHomeScreen -> {
                    homeNavigator.openHome()
                  }
                }
              }
            }
          }

          // Remembered per view model so the callbacks keep their identity across recompositions.
          val uiAction: ConfirmPaymentUiAction =
              remember(viewModel) {
                ConfirmPaymentUiAction(
                    onTryAgainClick = {
                      viewModel.onEvent(ViewEvent.OnTryAgainClick)
                    },
                    onUpdateNequiNumberClick = {
                      viewModel.onEvent(ViewEvent.OnUpdateNequiNumberClick)
                    },
                    onChooseAnotherPaymentClick = {
                      viewModel.onEvent(ViewEvent.OnChooseAnotherPaymentClick)
                    },
                    onCloseClick = {
                      viewModel.onEvent(ViewEvent.OnCloseClick)
                    },
                    onOpenPaymentAppClick = {
                      viewModel.onEvent(ViewEvent.OnOpenPaymentAppClick)
                    },
                    onGoToHomeClick = {
                      viewModel.onEvent(ViewEvent.OnGoToHomeClick)
                    },
                )
              }

          // Collection is lifecycle-aware, so the state stops updating while the lifecycle is
          // below STARTED, the default minimum state.
          val uiState by viewModel.uiState.collectAsStateWithLifecycle()

          TalaTheme {
            ConfirmPaymentScreen(
                uiState = uiState,
                uiActions = uiAction,
            )
          }
        }
      }
}
