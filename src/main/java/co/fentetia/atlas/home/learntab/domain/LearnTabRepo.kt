package co.fentetia.atlas.home.learntab.domain

/**
 * Data source injected into GetLearnTabContentUseCaseImpl.
 */
interface LearnTabRepo
