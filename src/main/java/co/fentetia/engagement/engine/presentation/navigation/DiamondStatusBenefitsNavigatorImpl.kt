/*
 * Anvil contributes this class as the DiamondStatusBenefitsNavigator binding within ActivityScope,
 * and it keeps the injected Activity in a private property.
 */
package co.fentetia.engagement.engine.presentation.navigation

import android.app.Activity

import co.fentetia.common.core.navigation.DiamondStatusBenefitsNavigator
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class DiamondStatusBenefitsNavigatorImpl(
    private val activity: Activity,
) : DiamondStatusBenefitsNavigator
