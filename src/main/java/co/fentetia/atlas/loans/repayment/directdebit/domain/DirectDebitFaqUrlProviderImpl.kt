/*
 * Anvil binds DirectDebitFaqUrlProviderImpl to DirectDebitFaqUrlProvider in ActivityScope. The
 * class only holds the injected help-center config and the FAQ URL domain config, and declares no
 * methods of its own.
 */
package co.fentetia.atlas.loans.repayment.directdebit.domain

import co.fentetia.atlas.loans.repayment.domain.config.DirectDebitFaqUrlDomainConfig
import co.fentetia.atlas.zendesk.dagger.HelpCenterConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  scope = ActivityScope::class,
)
public class DirectDebitFaqUrlProviderImpl
@Inject
constructor(
  private val helpCenterConfig: HelpCenterConfig,
  val faqUrlDomainConfig: DirectDebitFaqUrlDomainConfig,
) : DirectDebitFaqUrlProvider
