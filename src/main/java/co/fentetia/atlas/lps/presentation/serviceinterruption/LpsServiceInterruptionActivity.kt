/*
 * Shows the service interruption screen in Compose and closes only through its view model. The
 * close button and the back key both call onClose, which switches the view model's effects flow to
 * Close, and the collected value then makes the activity finish. Dependencies come from an
 * activity-scoped subcomponent that must inject before anything reads the view model.
 */
package co.fentetia.atlas.lps.presentation.serviceinterruption

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.presentation.serviceinterruption.content.LpsServiceInterruptionScreen
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject

public class LpsServiceInterruptionActivity : StatesDelegationActivity() {
  @Inject
  internal lateinit var sessionTrackingVisibleActivityFeatures:
      SessionTrackingVisibleActivityFeatures

  @Inject
  internal lateinit var factory: ViewModelProvider.Factory

  /**
   * Lazy: the first read uses the injected factory, so reading it before inject in onCreate throws
   * on the uninitialized lateinit field.
   */
  internal val viewModel: LpsServiceInterruptionViewModel by viewModels { factory }

  override fun provideActivityFeatures(): ActivityFeatures =
      sessionTrackingVisibleActivityFeatures

  protected override fun onCreate(savedInstanceState: Bundle?) {
    val component = findBindings<LpsServiceInterruptionComponent.ParentBindings>().lpsServiceInterruptionComponentFactory.create(
        this)
    // Runs before super.onCreate so both lateinit fields are set before any base-class onCreate
    // code could reach provideActivityFeatures or the view model.
    component.inject(this)
    super.onCreate(savedInstanceState)
        setContent {
          TalaTheme {
              val effects by viewModel.effects.collectAsStateWithLifecycle()
              // Restarts whenever the collected effect changes; Idle does nothing, and collection
              // pauses while the activity is below STARTED.
              LaunchedEffect(effects) {
                  if (effects == LpsServiceInterruptionViewModel.Effects.Close) {
                      finish()
                  }
              }
              val onClose: () -> Unit = { viewModel.onClose() }
              BackHandler(onBack = onClose)
              LpsServiceInterruptionScreen(
                  modifier = Modifier.fillMaxSize(),
                  onClose = onClose,
              )
          }
      }
  }

  public companion object
}
