package co.fentetia.atlas.demo.domain.usecase

import co.fentetia.common.core.data.network.RequestResult

interface SaveRequestIdIfNeededUseCase {
    /** Saves the demo request id when the build needs one; an Error result stops the request that follows. */
    suspend operator fun invoke(): RequestResult<Unit>
}
