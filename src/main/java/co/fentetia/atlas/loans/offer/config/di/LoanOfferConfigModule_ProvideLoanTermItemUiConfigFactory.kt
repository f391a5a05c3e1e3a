/*
 * Declares an abstract d_2 over Any with an empty companion and no members of its own.
 */
package co.fentetia.atlas.loans.offer.config.di

import ns.d_2

abstract class LoanOfferConfigModule_ProvideLoanTermItemUiConfigFactory : d_2<Any> {
  companion object
}
