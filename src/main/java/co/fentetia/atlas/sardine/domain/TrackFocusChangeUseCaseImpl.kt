/*
 * Supplies the initializer property that TrackFocusChangeUseCase requires, adding no behaviour of
 * its own.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.domain.usecase.TrackFocusChangeUseCase
import co.fentetia.atlas.sardine.presentation.SardineInitializer

class TrackFocusChangeUseCaseImpl(
    override val initializer: SardineInitializer
) : TrackFocusChangeUseCase
