/*
 * Declares an empty marker type with no members or contract.
 */
package co.fentetia.kyconboarding.core

interface KycOnboardingChecker
