/*
 * Declares an abstract factory type for the domain config with no get implementation.
 */
package co.fentetia.atlas.loans.card.config.di

import co.fentetia.atlas.loans.card.domain.config.LoanCardsDomainConfig
import inject.Factory

abstract class LoanCardsConfigModule_ProvideDomainConfigFactory : Factory<LoanCardsDomainConfig> {

  companion object
}
