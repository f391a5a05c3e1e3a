/*
 * Declares the contract for checking the user's inputs against a selected channel. On success it
 * returns a RequestResult that carries no data.
 */
package co.fentetia.atlas.tiab.cashout.domain.validation

import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.common.core.data.network.RequestResult
/**
 * Injection resolves it through the binding on ValidateInputUseCaseImpl.
 */
interface ValidateInputUseCase {
    /**
     * This is a suspend function, so callers must run it from a coroutine.
     */
    suspend fun execute(selectedChannel: Channel, userInputs: List<RequiredDataInput>): RequestResult<Unit>
}
