package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.domain.usecase.TrackFocusChangeUseCase
import co.fentetia.atlas.sardine.presentation.SardineInitializer

/**
 * Adds nothing of its own to TrackFocusChangeUseCase beyond holding the injected initializer.
 */
class TrackFocusChangeUseCaseImpl(
    private val initializer: SardineInitializer
) : TrackFocusChangeUseCase
