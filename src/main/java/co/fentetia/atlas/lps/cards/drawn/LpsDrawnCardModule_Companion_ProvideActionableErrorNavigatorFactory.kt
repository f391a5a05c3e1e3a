/*
 * Dagger Factory for ActionableErrorNavigator that resolves the activity, the lifecycle owner and
 * the navigator factory from its providers. It then passes them to LpsDrawnCardModule's companion
 * provider. The instance method and the static helper share one path, so both apply the same null
 * check to the result.
 */
package co.fentetia.atlas.lps.cards.drawn

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
public class LpsDrawnCardModule_Companion_ProvideActionableErrorNavigatorFactory(
  private val activityProvider: Provider<FragmentActivity>,
  private val lifecycleOwnerProvider: Provider<LifecycleOwner>,
  private val factoryProvider: Provider<ActionableErrorNavigatorFactory>,
) : Factory<ActionableErrorNavigator> {
  /**
   * Every call resolves all three providers again and builds a new navigator.
   */
  public override fun `get`(): ActionableErrorNavigator =
      provideActionableErrorNavigator(activityProvider.`get`(), lifecycleOwnerProvider.`get`(),
      factoryProvider.`get`())

  public companion object {
    // Static entry point; checkNotNullFromProvides throws if the module method returns null.
    @JvmStatic
    public fun provideActionableErrorNavigator(
      activity: FragmentActivity,
      lifecycleOwner: LifecycleOwner,
      factory: ActionableErrorNavigatorFactory,
    ): ActionableErrorNavigator =
        checkNotNullFromProvides(LpsDrawnCardModule.Companion.provideActionableErrorNavigator(activity,
        lifecycleOwner, factory))
  }
}
