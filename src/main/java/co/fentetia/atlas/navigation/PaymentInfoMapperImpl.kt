/*
 * Supplies PaymentInfoMapper to the activity-scoped graph through an injectable class that
 * declares no members of its own.
 */
package co.fentetia.atlas.navigation

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.domain.PaymentInfoMapper
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
        scope = ActivityScope::class,
        boundType = PaymentInfoMapper::class,
)
class PaymentInfoMapperImpl @Inject constructor(): PaymentInfoMapper
