package co.fentetia.atlas.sardine.domain.usecase

import co.fentetia.atlas.sardine.presentation.SardineInitializer

/**
 * Hands its callers the initializer, so that focus changes are tracked only once Sardine runs.
 */
interface TrackFocusChangeUseCase {
    val initializer: SardineInitializer
}
