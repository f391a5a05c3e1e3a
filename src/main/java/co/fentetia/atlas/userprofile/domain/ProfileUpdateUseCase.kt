package co.fentetia.atlas.userprofile.domain

/**
 * Declares no members, so implementing it imposes no obligations.
 */
interface ProfileUpdateUseCase {
}
