/*
 * Declares a use-case interface with no members, so it offers no methods.
 */
package co.fentetia.atlas.lps.domain.usecase

interface GetFileNameFromUrlUseCase
