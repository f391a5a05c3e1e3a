/*
 * Declares an activity-scoped Dagger subcomponent that Anvil generates under the app-scoped graph.
 * The activity gets the factory from the parent, builds the component, then calls inject to fill
 * its fields.
 */
package co.fentetia.atlas.tutorial.presentation.dagger

import co.fentetia.atlas.tutorial.presentation.mvp.TutorialActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class
)
@ActivityScope
interface TutorialComponent {

  fun inject(tutorialActivity: TutorialActivity)

  companion object

  @ContributesSubcomponent.Factory
  interface Factory {
    fun createComponent(
      tutorialActivity: TutorialActivity,
      activity: TutorialActivity
    ): TutorialComponent
  }

  /**
   * Contributed to the app-scoped component so any holder of that graph can reach the factory.
   */
  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun tutorialComponentFactory(): Factory
  }

}
