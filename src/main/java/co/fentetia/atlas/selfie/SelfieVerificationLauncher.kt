package co.fentetia.atlas.selfie

import co.fentetia.atlas.selfie.domain.SelfieMode

/**
 * Interface for launching Selfie Verification process.
 */
interface SelfieVerificationLauncher {
    fun launch(mode: SelfieMode?, documentName: String)
}
