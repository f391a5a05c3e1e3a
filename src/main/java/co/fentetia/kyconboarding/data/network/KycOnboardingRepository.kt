/*
 * Declares an empty repository type that defines no operations.
 */
package co.fentetia.kyconboarding.data.network

interface KycOnboardingRepository
