/*
 * A marker type with no members, bound to its implementation through Anvil.
 */
package co.fentetia.useragreement.domain

interface CreateUserConsentSignRequestUseCase
