/*
 * Memberless contract that GetLearnTabContentUseCaseImpl is bound to for injection.
 */
package co.fentetia.atlas.home.learntab.domain

interface GetLearnTabContentUseCase
