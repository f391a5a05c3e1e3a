/*
 * Builds AuthFlowPhoneNumberUpdateDataSourceImpl directly. Each get() call asks repoFactory for a
 * repository and creates new instances of all three mappers. Data sources from separate calls
 * therefore never share mappers, and they share a repository only if repoFactory returns the same
 * one.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.accountrecovery.mappers.CaptureNewAttributeResponseMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.PinVerificationResponseMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyNewAttributeResponseMapper
import ns.Factory

public class AuthFlowPhoneNumberUpdateDataSourceImpl_Factory(
  private val repoFactory: PhoneNumberUpdateRepoImpl_Factory,
) : Factory<AuthFlowPhoneNumberUpdateDataSourceImpl> {
  /**
   * The arguments are named, so they match the constructor's parameters by name rather than by
   * position.
   */
  public override fun `get`(): AuthFlowPhoneNumberUpdateDataSourceImpl =
      AuthFlowPhoneNumberUpdateDataSourceImpl(
    repo = repoFactory.get(),
    pinVerificationResponseMapper = PinVerificationResponseMapper(),
    captureNewAttributeResponseMapper = CaptureNewAttributeResponseMapper(),
    verifyNewAttributeResponseMapper = VerifyNewAttributeResponseMapper(),
  )

  public companion object
}
