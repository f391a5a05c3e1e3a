/*
 * Opens the payment app's link through an ACTION_VIEW intent started from the activity. When
 * nothing can handle that link, it opens the store page instead and reports that the app was not
 * found.
 */
package co.fentetia.cashin.presentation.paymentinstructions.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import co.fentetia.cashin.domain.model.ThirdPartyPaymentScreenParameters
import co.fentetia.cashin.presentation.paymentinstructions.navigation.ThirdPartyAppNavigator.LaunchResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = ThirdPartyAppNavigator::class)
class ThirdPartyAppNavigatorImpl @Inject constructor(private val activity: Activity) :
  ThirdPartyAppNavigator {

  override fun launch(parameters: ThirdPartyPaymentScreenParameters): LaunchResult = with(activity) {
    try {
      // startActivity throws ActivityNotFoundException when no activity handles the URI. That is
      // the only error caught here, and any other error propagates.
      startActivity(Intent(Intent.ACTION_VIEW, parameters.appUri))
      LaunchResult.APP_FOUND
    } catch (e: ActivityNotFoundException) {
      val playStoreUri = parameters.playStoreUri
      try {
        // If the store link also fails, that error is swallowed, so the result does not depend on
        // whether the store opened.
        startActivity(Intent(Intent.ACTION_VIEW, playStoreUri))
      } catch (storeError: ActivityNotFoundException) {
        // No installed app can open the store link either.
      }
      // This result means the app link failed, whatever happened with the store.
      LaunchResult.APP_NOT_FOUND
    }
  }
}
