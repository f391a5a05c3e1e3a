/*
 * Implements the empty repository type with no members or behaviour.
 */
package co.fentetia.kyconboarding.data.network

class StubKycOnboardingRepository : KycOnboardingRepository
