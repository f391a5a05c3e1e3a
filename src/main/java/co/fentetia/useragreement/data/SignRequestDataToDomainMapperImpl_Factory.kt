/*
 * A stateless singleton factory that returns a newly constructed SignRequestDataToDomainMapperImpl
 * on every get call.
 */
package co.fentetia.useragreement.data

import dagger.internal.Factory

object SignRequestDataToDomainMapperImpl_Factory : Factory<SignRequestDataToDomainMapperImpl> {
  override fun `get`(): SignRequestDataToDomainMapperImpl = SignRequestDataToDomainMapperImpl()
}
