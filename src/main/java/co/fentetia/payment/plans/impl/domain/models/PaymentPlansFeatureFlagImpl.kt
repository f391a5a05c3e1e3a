package co.fentetia.payment.plans.impl.domain.models

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.domain.PaymentPlansEntryPointFeatureFlag
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/** Feature flag that always enables showing payment plans entry points. */
@ContributesBinding(ActivityScope::class)
class PaymentPlansFeatureFlagImpl
@Inject
constructor() : PaymentPlansEntryPointFeatureFlag {

  // Fixed at true. Nothing in this class can turn the entry points off.
  override val enabled: Boolean = true
}
