/*
 * Requests a PIN reset for a phone number, with an optional sardineKey, emitting ResetPinData.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.model.ResetPinData
import io.reactivex.Single

interface RequestResetPinUseCase {
    fun execute(sardineKey: String?, phoneNumber: String): Single<ResetPinData>
}
