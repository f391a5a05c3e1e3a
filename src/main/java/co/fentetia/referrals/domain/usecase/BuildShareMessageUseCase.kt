/*
 * Declares an interface with no members for building share messages.
 */
package co.fentetia.referrals.domain.usecase

interface BuildShareMessageUseCase {
}
