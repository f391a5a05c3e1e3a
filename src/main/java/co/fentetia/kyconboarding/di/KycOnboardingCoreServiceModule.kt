/*
 * Declares an empty interface that holds no members or bindings.
 */
package co.fentetia.kyconboarding.di

interface KycOnboardingCoreServiceModule
