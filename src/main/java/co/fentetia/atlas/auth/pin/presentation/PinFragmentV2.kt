/*
 * Hosts the PIN screen as a Compose view inside a fragment, turning user actions into PinViewModel
 * events and drawing whatever state the view model exposes. Dependencies are injected in onAttach,
 * the view model is fetched in onCreate, and the composition built in onCreateView uses both, so
 * that order must hold. A LaunchIntent effect opens the LPS sync retry screen, and an OK result
 * from it goes back to the view model as an event. Back presses are also forwarded as events.
 */
package co.fentetia.atlas.auth.pin.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.auth.pin.presentation.composables.PinScreen
import co.fentetia.atlas.auth.pin.presentation.composables.PinScreenCallbacks
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel
import co.fentetia.dagger.bind
import co.fentetia.m3.theme.TalaComposeTheme
import injection.PinFragmentComponent
import javax.inject.Inject
import co.fentetia.atlas.lps.core.presentation.syncretry.LpsSyncRetryIntentFactory

class PinFragmentV2 : BackPressFragment() {

  companion object {
    @JvmStatic
    fun newInstance(): PinFragmentV2 {
      return PinFragmentV2()
    }
  }

  // Result of the LPS sync retry screen launched from the effect handler below
  private val activityResultLauncher =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result)
      }

  @Inject
  lateinit var factory: ViewModelProvider.Factory

  @Inject
  lateinit var lpsSyncRetryIntentFactory: LpsSyncRetryIntentFactory

  private lateinit var viewModel: PinViewModel

  /**
   * Only RESULT_OK is forwarded; a cancelled or any other result code is dropped without notifying
   * the view model.
   */
  private fun handleActivityResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      viewModel.onEvent(PinViewModel.Event.ActivityResultOk)
    }
  }

    @Composable
    private fun LoadingScreen() {
      TalaComposeTheme {

      }
    }

    /**
     * The callbacks are passed by position, so their order must match PinScreenCallbacks'
     * parameters: change number, code entered, resend, continue, forgot PIN, back.
     */
    @Composable
    private fun SuccessScreen(model: PinViewModel.State.Success) {
      PinScreen(
          model.pinState, PinScreenCallbacks(
          { viewModel.onEvent(PinViewModel.Event.ChangeNumberClicked)  },
          {  code -> viewModel.onEvent(PinViewModel.Event.CodeEntered(code)) },
          {  viewModel.onEvent(PinViewModel.Event.ResendClicked) },
          {  viewModel.onEvent(PinViewModel.Event.ContinueClicked)},
          {  viewModel.onEvent(PinViewModel.Event.ForgotPinClicked)},
          {  viewModel.onEvent(PinViewModel.Event.BackPressed) }
      )
      )
    }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must finish before onCreate reads factory, which onAttach guarantees because it
    // always runs first.
    bind<PinFragmentComponent>().inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoping the provider to this fragment keeps the same PinViewModel across configuration
    // changes.
    viewModel = ViewModelProvider(this, factory).get(PinViewModel::class.java)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val context = requireContext()
    return ComposeView(context).apply {
      // Ties disposal to the fragment's view lifecycle rather than to the view being detached from
      // its window.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {

        val effect by viewModel.effects.collectAsStateWithLifecycle()
        // Keyed on the effect value, so the block re-runs only when the collected value changes;
        // emitting an equal effect again does not relaunch the retry screen.
        LaunchedEffect(effect) {
          when (val it = effect) {
            is PinViewModel.Effect.LaunchIntent -> {
              lpsSyncRetryIntentFactory.create(it.request)
                  .let { activityResultLauncher.launch(it) }
            }

            PinViewModel.Effect.Other -> {}
          }
        }

        val state by viewModel.state.collectAsStateWithLifecycle()

        // Any state other than Idle or Success renders nothing.
        when {
          state == PinViewModel.State.Idle -> LoadingScreen()
          state is PinViewModel.State.Success -> {
            // An explicit cast is needed because state is a delegated property, which Kotlin
            // cannot smart-cast.
            val s = state as PinViewModel.State.Success
            SuccessScreen(s)
          }
        }

      }
    }
  }

    override fun onBackPressed() {
      viewModel.onEvent(PinViewModel.Event.BackPressed)
    }

}
