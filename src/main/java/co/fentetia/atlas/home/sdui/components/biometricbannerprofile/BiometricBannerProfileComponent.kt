/*
 * Plugs a biometric enrollment banner into the server-driven UI. The component joins the app-scope
 * set of SDUI components and gets its view model factory from an activity-scoped subcomponent. It
 * then renders whatever data the view model currently holds. User actions in the rendered content
 * go back to the view model, and the navigation effect the view model emits starts the enrollment
 * activity.
 */
package co.fentetia.atlas.home.sdui.components.biometricbannerprofile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigator
import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigatorImpl
import co.fentetia.atlas.auth.biometrics.presentation.BiometricsEnrollmentActivity
import co.fentetia.atlas.sdui.presentation.component.AutoRefreshingSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.util.collectAsEffect
import com.squareup.anvil.annotations.ContributesMultibinding
import androidx.appcompat.app.AppCompatActivity

/**
 * The multibinding adds this component as one entry in the app-scope collection of
 * BaseSDUIComponent bindings, not as a standalone binding.
 */
@ContributesMultibinding(scope = AppScope::class, boundType = BaseSDUIComponent::class)
class BiometricBannerProfileComponent(
    private val navigator: BiometricEnrollmentNavigator,
) : AutoRefreshingSDUIComponent<BiometricBannerProfileViewModel>() {
    /**
     * Each call looks up the app-scope parent in the activity's bindings and creates a new
     * subcomponent for that activity, keeping only its viewModelFactory.
     */
    override fun createViewModelFactory(activity: AppCompatActivity): SDUIViewModelFactory =
        activity.findBindings<BiometricBannerProfileDaggerComponent.ParentComponent>()
            .factory()
            .create(
                fragmentManager = activity.supportFragmentManager,
                activity = activity,
                activityContext = activity,
            ).viewModelFactory

    @Composable
    override fun renderContent(
        modifier: Modifier,
        viewModel: BiometricBannerProfileViewModel,
    ) {
        // This state recomposes renderContent whenever the view model's data flow emits a new
        // value.
        val dataState = viewModel.dataStateFlow.collectAsState()

        (viewModel as BiometricBannerProfileViewModelImpl).uiEffectFlow.collectAsEffect { uiEffect ->
            when (uiEffect) {
                // This is the only effect handled; the activity used to launch enrollment comes
                // from the navigator, not from the composition.
                BiometricBannerProfileViewModel.UiEffect.NavigateToBiometricSetup -> {
                    val activity = (navigator as BiometricEnrollmentNavigatorImpl).activity
                    activity.startActivity(BiometricsEnrollmentActivity.newIntent(activity, true))
                }
            }
        }

        // A null value draws nothing; otherwise the data renders itself and sends each user action
        // to handleActions.
        dataState.value?.let { data ->
            data.Render(
                modifier = modifier,
                actionSink = viewModel::handleActions,
            )
        }
    }
}
