/*
 * Renders the profile toolbar server-driven component, registered in the app scope as a
 * BaseSDUIComponent. createViewModelFactory builds an activity-scoped subcomponent to get the
 * factory for ProfileToolbarViewModel. renderContent collects componentData and uiState with
 * lifecycle awareness and turns one-shot uiEffects into navigation or profile-update handling. It
 * also keeps the view model observing the current lifecycle while the composable is in
 * composition. User actions flow back through the banner callbacks and handleActions.
 */
package co.fentetia.atlas.home.sdui.components.profiletoolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.userprofile.presentation.ProfileUpdateEventHandler
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.presentation.PhoneNumberUpdateNavigator

import com.squareup.anvil.annotations.ContributesMultibinding

@ContributesMultibinding(scope = AppScope::class, boundType = BaseSDUIComponent::class)
class ProfileToolBarComponent (
    private val phoneNumberUpdateNavigator: PhoneNumberUpdateNavigator,
    private val profileUpdateEventHandler: ProfileUpdateEventHandler,
) : SDUIComponent<ProfileToolbarViewModel>() {
    override fun createViewModelFactory(
        activity: AppCompatActivity
    ): SDUIViewModelFactory {
        // Resolves ParentBindings through the activity and creates a new
        // ProfileToolbarDaggerComponent on each call; the same activity is passed as the fragment
        // manager's owner, as activity and as the named context binding.
        val deps = findBindings<ProfileToolbarDaggerComponent.ParentBindings>(activity)
        return deps.profileToolbarDaggerComponentFactory.create(
            fragmentManager = activity.supportFragmentManager,
            activity = activity,
            context = activity,
        ).viewModelFactory
    }

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: ProfileToolbarViewModel) {
        val componentData = viewModel.componentData.collectAsStateWithLifecycle()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val lifecycleOwner = LocalLifecycleOwner.current

        // OpenPinUpdate starts AuthActivity at the reset-PIN-for-phone-change destination, using
        // the activity held by the navigator implementation; HandleProfileUpdateEvent passes its
        // event to the injected handler.
        viewModel.uiEffects.collectAsEffect { eff ->
            when (eff) {
                ProfileToolbarViewModel.UiEffect.OpenPinUpdate -> {
                    val activity = (phoneNumberUpdateNavigator as PhoneNumberUpdateNavigatorImpl).activity
                    activity.startActivity(
                        AuthActivity.createIntent(activity, Navigation.ResetPinForPhoneNumberChange),
                    )
                }

                is ProfileToolbarViewModel.UiEffect.HandleProfileUpdateEvent -> {
                    profileUpdateEventHandler.handleEvent(eff.profileUpdateEvent)
                }
            }
        }

        // Keyed on the lifecycle owner, so when the owner changes the view model is removed from
        // the old lifecycle before it is added to the new one; onDispose keeps it from staying
        // registered after the composable leaves composition.
        DisposableEffect(lifecycleOwner) {
            lifecycleOwner.lifecycle.addObserver(viewModel)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(viewModel)
            }
        }

        // Only the banner gets horizontal screen padding; the server-driven content below it
        // receives a plain Modifier.
        Column(verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing)) {
            ProfileToolBarBanner(
                bannerState = uiState.value,
                onUpdatePinAfterPhoneChangeClick = viewModel::onUpdatePinAfterPhoneChangeClick,
                onCloseBannerClicked = viewModel::onCloseBannerClicked,
                modifier = Modifier.padding(horizontal = Dimensions.Spacers.screenPadding),
            )
            componentData.value.Render(modifier = Modifier, actionSink = viewModel::handleActions)
        }
    }
}
