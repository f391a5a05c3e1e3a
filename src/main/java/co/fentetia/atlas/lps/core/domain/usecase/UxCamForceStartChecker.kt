package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Declares no members; any class can implement it without overriding anything.
 */
interface UxCamForceStartChecker {

}
