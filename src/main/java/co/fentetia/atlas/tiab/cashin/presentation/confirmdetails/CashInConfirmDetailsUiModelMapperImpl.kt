/*
 * Implements that interface by holding an icon mapper and a phone-number format, and Anvil binds
 * it as the interface within the activity scope, so anything injecting the interface in that scope
 * receives this class.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmdetails

import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapper
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = CashInConfirmDetailsUiModelMapper::class, scope = ActivityScope::class)
class CashInConfirmDetailsUiModelMapperImpl(
    val iconMapper: IconMapper,
    val phoneNumberFormat: PhoneNumberFormat,
) : CashInConfirmDetailsUiModelMapper {
}
