/*
 * Declares no members, so callers cast to its implementation for data.
 */
package co.fentetia.atlas.invoice.core.domain

interface GetAccountStatementsUseCase
