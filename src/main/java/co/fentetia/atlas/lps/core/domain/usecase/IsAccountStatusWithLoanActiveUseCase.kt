/*
 * A marker interface with no members, used as a binding type.
 */
package co.fentetia.atlas.lps.core.domain.usecase

interface IsAccountStatusWithLoanActiveUseCase
