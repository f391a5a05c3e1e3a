/*
 * Implements KycExternalPartnerInfoMapper with no members of its own; Anvil contributes it
 * app-wide in AppScope.
 */
package co.fentetia.incode.repository.mapper

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.thirdpartykyc.repository.mapper.KycExternalPartnerInfoMapper
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal class IncodeInfoMapperImpl : KycExternalPartnerInfoMapper {

}
