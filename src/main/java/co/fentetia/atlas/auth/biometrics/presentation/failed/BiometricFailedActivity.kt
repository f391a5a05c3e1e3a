/*
 * Hosts the biometric failure screen inside the session-tracking base activity. It injects a view
 * model factory, builds BiometricFailedViewModel from it in Compose, and draws
 * BiometricFailedScreen in a themed scaffold. Tapping continue calls onContinue, and the view
 * model answers through its effect stream, whose Finish effect closes the activity.
 */
package co.fentetia.atlas.auth.biometrics.presentation.failed

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.dagger.BiometricFailedComponent
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.util.collectAsEffect
import javax.inject.Inject

class BiometricFailedActivity : SessionTrackingActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and setContent, because viewModelFactory is
        // lateinit and reading it unset would throw.
        findBindings(BiometricFailedComponent.ParentBindings::class.java).biometricFailedComponentFactory().create(this)
            .inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            TalaTheme {
                // Compose's viewModel() keeps one instance across recompositions and configuration
                // changes, so the factory is used only when none exists yet.
                val viewModel: BiometricFailedViewModel = viewModel(factory = viewModelFactory)

                // Every collected effect is passed to handleEffect.
                viewModel.effects.collectAsEffect(block = ::handleEffect)

                TalaScaffold { innerPadding ->
                    val modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)

                    BiometricFailedScreen(modifier = modifier) {
                        viewModel.onContinue()
                    }
                }
            }
        }
    }

    private fun handleEffect(effect: BiometricFailedViewModel.Effect) {
        when (effect) {
            BiometricFailedViewModel.Effect.Finish -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * Only builds an explicit intent for this activity; starting it is left to the caller.
         */
        fun createIntent(activity: AuthActivity): Intent {
            return Intent(activity, BiometricFailedActivity::class.java)
        }
    }
}
