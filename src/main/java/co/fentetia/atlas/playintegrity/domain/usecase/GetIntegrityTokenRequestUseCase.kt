/*
 * Builds the Play Integrity token request for a given nonce string.
 */
package co.fentetia.atlas.playintegrity.domain.usecase

import com.google.android.play.core.integrity.IntegrityTokenRequest

interface GetIntegrityTokenRequestUseCase {
    operator fun invoke(nonce: String): IntegrityTokenRequest
}
