/*
 * Draws the home biometric banner from server-driven data and turns its navigation effect into
 * launching the biometric enrollment screen. The host activity's Dagger graph builds a
 * per-activity subcomponent whose factory creates the view model. renderContent then collects that
 * view model's data state and UI effects, and draws the state with the view model's action
 * handler, so taps return to the view model as actions.
 */
package co.fentetia.atlas.home.sdui.components.biometricbannerhome

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigator
import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigatorImpl
import co.fentetia.atlas.auth.biometrics.presentation.BiometricsEnrollmentActivity
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.util.collectAsEffect
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = BaseSDUIComponent::class)
public class BiometricBannerHomeComponent @Inject constructor(
    private val navigator: BiometricEnrollmentNavigator,
) : SDUIComponent<BiometricBannerHomeViewModel>() {

    /**
     * The same activity is bound as the activity and as the named dependency provider, and its
     * support fragment manager is bound too; findBindings needs the activity's graph to expose
     * ParentComponent.
     */
    public override fun createViewModelFactory(dependencyProvider: AppCompatActivity): SDUIViewModelFactory =
        findBindings<BiometricBannerHomeDaggerComponent.ParentComponent>(dependencyProvider)
            .biometricBannerHomeDaggerComponentFactory
            .create(
                activity = dependencyProvider,
                dependencyProvider = dependencyProvider,
                fragmentManager = dependencyProvider.supportFragmentManager,
            )
            .viewModelFactory

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: BiometricBannerHomeViewModel) {
        val dataState by viewModel.dataStateFlow.collectAsState()

        (viewModel as BiometricBannerHomeViewModelImpl).uiEffects.collectAsEffect { uiEffect ->
            when (uiEffect) {
                BiometricBannerHomeViewModel.UiEffect.NavigateToBiometricSetup -> {
                    (navigator as BiometricEnrollmentNavigatorImpl).activity.apply {
                        // The enrollment intent is started from the navigator's activity, which is
                        // also its context.
                        startActivity(BiometricsEnrollmentActivity.newIntent(this, true))
                    }
                }
            }
        }

        // A null state, before loading or after the banner is cleared, draws nothing.
        dataState?.Render(modifier, viewModel::handleAction)
    }
}
