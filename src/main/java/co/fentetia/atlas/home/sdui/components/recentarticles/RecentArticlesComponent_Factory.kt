/*
 * Creates RecentArticlesComponent through its no-argument constructor and then injects the error
 * navigator field, which the constructor does not take. get performs both steps in that order, so
 * the component it returns has its error navigator set from the provider.
 */
package co.fentetia.atlas.home.sdui.components.recentarticles

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider

public class RecentArticlesComponent_Factory(
  private val errorNavigatorProvider: Provider<ActionableErrorNavigator>,
) : Factory<RecentArticlesComponent> {
  override fun `get`(): RecentArticlesComponent {
    val instance = newInstance()
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance, errorNavigatorProvider.`get`())
    return instance
  }

  public companion object {
    @JvmStatic
    public fun create(errorNavigator: Provider<ActionableErrorNavigator>): RecentArticlesComponent_Factory =
        RecentArticlesComponent_Factory(errorNavigator)

    @JvmStatic
    public fun newInstance(): RecentArticlesComponent = RecentArticlesComponent()
  }
}
