/*
 * Satisfies PaymentInstructionsNavigator by delegating third-party app calls to
 * ThirdPartyAppNavigatorImpl and home calls to HomeNavigatorImpl, and binds itself in the activity
 * scope.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.cashin.presentation.paymentinstructions.navigation.ThirdPartyAppNavigator
import co.fentetia.cashin.presentation.paymentinstructions.navigation.ThirdPartyAppNavigatorImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.presentation.HomeNavigator
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Takes the concrete implementations rather than their interfaces, so the graph must be able to
 * supply ThirdPartyAppNavigatorImpl and HomeNavigatorImpl directly.
 */
@ContributesBinding(boundType = PaymentInstructionsNavigator::class, scope = ActivityScope::class)
class PaymentInstructionsNavigatorImpl(
  private val thirdPartyAppNavigator: ThirdPartyAppNavigatorImpl,
  private val homeNavigator: HomeNavigatorImpl,
) : PaymentInstructionsNavigator,
  ThirdPartyAppNavigator by thirdPartyAppNavigator,
  HomeNavigator by homeNavigator
