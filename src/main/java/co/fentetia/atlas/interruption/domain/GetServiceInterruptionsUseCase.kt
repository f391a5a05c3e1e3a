/*
 * Declares the use-case type, with no members, that GetServiceInterruptionsUseCaseImpl is bound
 * to.
 */
package co.fentetia.atlas.interruption.domain

interface GetServiceInterruptionsUseCase
