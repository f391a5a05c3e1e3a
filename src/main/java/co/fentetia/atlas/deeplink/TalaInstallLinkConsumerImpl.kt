/*
 * Implements TalaInstallLinkConsumer with an injected PromoCodeLocalStorage, bound to the
 * interface in the activity scope.
 */
package co.fentetia.atlas.deeplink

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.referrals.data.local.PromoCodeLocalStorage
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class TalaInstallLinkConsumerImpl @Inject constructor(
    val promoCodeStorage: PromoCodeLocalStorage
) : TalaInstallLinkConsumer {
}
