/*
 * Validates user input by handing the selected channel and inputs straight to the cash-out
 * repository. The use case adds no checks of its own.
 */
package co.fentetia.atlas.tiab.cashout.domain.validation

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cashout.domain.CashOutRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the ValidateInputUseCase within the activity scope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = ValidateInputUseCase::class)
class ValidateInputUseCaseImpl @Inject constructor(
    private val cashOutRepo: CashOutRepo
) : ValidateInputUseCase {
    /**
     * The repository's result is returned unchanged, so whatever it reports reaches the caller as
     * it is.
     */
    override suspend fun execute(selectedChannel: Channel, userInputs: List<RequiredDataInput>) =
        cashOutRepo.validateUserInput(selectedChannel, userInputs)
}
