package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.model.ResetPinData

/**
 * Asks the server to start a PIN reset for the phone number; the Sardine session key goes along
 * when there is one.
 */
public interface CoroutineRequestResetPinUseCase {
  public suspend fun requestResetPin(sardineKey: String?, phoneNumber: String): ResetPinData
}
