/*
 * Exposes one suspending yes-or-no check, shouldForceStartUxCam, for callers to await.
 */
package co.fentetia.atlas.lps.core.domain.usecase

interface UxCamForceStartChecker {
    suspend fun shouldForceStartUxCam(): Boolean
}
