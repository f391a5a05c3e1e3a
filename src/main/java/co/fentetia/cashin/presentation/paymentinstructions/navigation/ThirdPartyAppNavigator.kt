/*
 * Declares opening a third-party payment app and reporting whether an installed app handled the
 * link.
 */
package co.fentetia.cashin.presentation.paymentinstructions.navigation

import co.fentetia.cashin.domain.model.ThirdPartyPaymentScreenParameters

interface ThirdPartyAppNavigator {

  fun launch(parameters: ThirdPartyPaymentScreenParameters): LaunchResult

  enum class LaunchResult {
    APP_FOUND,
    APP_NOT_FOUND
  }
}
