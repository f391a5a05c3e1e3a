/*
 * Renders the recent-articles server-driven block and turns its view model's one-off effects into
 * custom-tab navigation. The view model factory and the navigator both come from an
 * activity-scoped subcomponent built from the hosting activity. During composition the state flow
 * is collected and rendered with the view model's action handler as the sink. The effect flow is
 * collected separately, so each emitted OpenCustomTabs opens its URL.
 */
package co.fentetia.atlas.home.sdui.components.recentarticles

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.util.collectAsEffect
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = BaseSDUIComponent::class)
class RecentArticlesComponent @Inject constructor() :
    SDUIComponent<RecentArticlesComponentViewModel>() {

    override fun createViewModelFactory(
        activity: AppCompatActivity
    ): SDUIViewModelFactory =
        RecentArticlesDaggerComponent.create(activity).getViewModelFactory()

    @Composable
    override fun renderContent(
        modifier: Modifier,
        viewModel: RecentArticlesComponentViewModel
    ) {
        val uiState by viewModel.uiState.collectAsState()

        // The composition must be hosted in an AppCompatActivity; any other context makes this
        // cast throw a ClassCastException.
        val activity = LocalContext.current as AppCompatActivity
        val customTabsNavigator: CustomTabsNavigator =
            RecentArticlesDaggerComponent.create(activity).getCustomTabsNavigator()

        // uiEffects is declared only on the Impl class, so this cast needs the factory to hand
        // back that concrete type.
        val uiEffects = (viewModel as RecentArticlesComponentViewModelImpl).uiEffects

        uiEffects.collectAsEffect { uiEffect ->
            handleUiEffect(uiEffect, customTabsNavigator)
        }

        uiState.Render(modifier = modifier, actionSink = viewModel::handleActions)
    }

    private fun handleUiEffect(
        uiEffect: RecentArticlesComponentViewModel.UiEffect,
        customTabsNavigator: CustomTabsNavigator
    ) {
        // OpenCustomTabs is the only UiEffect subtype, so this is the sole branch.
        when (uiEffect) {
            is RecentArticlesComponentViewModel.UiEffect.OpenCustomTabs -> {
                customTabsNavigator.open(uiEffect.url)
            }
        }
    }
}
