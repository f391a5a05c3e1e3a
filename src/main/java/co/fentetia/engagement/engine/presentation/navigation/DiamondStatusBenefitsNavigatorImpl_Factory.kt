/*
 * Dagger factory for DiamondStatusBenefitsNavigatorImpl. Each get call pulls the Activity from its
 * provider and wraps it in a new navigator instance.
 */
package co.fentetia.engagement.engine.presentation.navigation

import android.app.Activity

import dagger.internal.Factory
import dagger.internal.Provider

public class DiamondStatusBenefitsNavigatorImpl_Factory(
  private val activityProvider: Provider<Activity>,
) : Factory<DiamondStatusBenefitsNavigatorImpl> {
  public override fun `get`(): DiamondStatusBenefitsNavigatorImpl =
      DiamondStatusBenefitsNavigatorImpl(activityProvider.`get`())

  public companion object
}
