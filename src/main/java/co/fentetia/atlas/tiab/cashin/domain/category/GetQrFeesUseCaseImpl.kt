/*
 * Binds GetQrFeesUseCaseImpl to GetQrFeesUseCase in ActivityScope through Anvil. It keeps the
 * injected Currency as a public property and has no other behaviour.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetQrFeesUseCase::class)
class GetQrFeesUseCaseImpl @Inject constructor(
    val currency: Currency
) : GetQrFeesUseCase {
}
