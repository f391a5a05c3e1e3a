/*
 * Turns the required disbursement specs into an index-keyed map of inputs, keeping only specs
 * whose source starts with "frontEnd" and giving each one a blank value.
 */
package co.fentetia.atlas.tiab.cashout.domain.validation

import co.fentetia.atlas.tiab.cashout.api.RequiredDisbursementData
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = MapRequiredInputUseCase::class)
class MapRequiredInputUseCaseImpl @Inject constructor() : MapRequiredInputUseCase {

    /**
     * Specs with a null source are dropped. Keys count only the kept specs, so sources frontEnd,
     * backEnd, frontEndForm give keys 0 and 1.
     */
    override fun mapRequiredInput(requiredData: List<RequiredDisbursementData>) =
        requiredData.filter { it.source?.startsWith("frontEnd") == true }
            .mapIndexed { index, spec -> index to RequiredDataInput(spec, "") }
            .toMap()
}
