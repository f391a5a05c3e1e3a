package co.fentetia.atlas.survey.cascadingdropdown.domain

/**
 * Marker interface with no members, bound to SyncItemsForRootQuestionUseCaseImpl.
 */
interface SyncItemsForRootQuestionUseCase
