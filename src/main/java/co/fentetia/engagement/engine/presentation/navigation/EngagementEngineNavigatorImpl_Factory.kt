/*
 * Dagger factory that assembles EngagementEngineNavigatorImpl from a provided Activity and a
 * WebViewNavigator built by WebViewNavigatorImpl_Factory, creating a new navigator on every get
 * call.
 */
package co.fentetia.engagement.engine.presentation.navigation

import android.app.Activity

import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
import co.fentetia.navigation.presentation.WebViewNavigator

import dagger.internal.Factory
import dagger.internal.Provider

public class EngagementEngineNavigatorImpl_Factory(
  private val activityProvider: Provider<Activity>,
  private val navigatorFactory: WebViewNavigatorImpl_Factory,
) : Factory<EngagementEngineNavigatorImpl> {
  public override fun `get`(): EngagementEngineNavigatorImpl =
      EngagementEngineNavigatorImpl(activityProvider.`get`(),
          navigatorFactory.`get`() as WebViewNavigator)

  public companion object
}
