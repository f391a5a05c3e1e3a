/*
 * Builds the input validation request from a channel and the user's entered values.
 */
package co.fentetia.atlas.tiab.cashout.data.validation.requests

import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ValidateUserInputRequestMapper::class)
internal class ValidateUserInputRequestMapperImpl @Inject constructor() : ValidateUserInputRequestMapper {
    /**
     * The channel's channelId becomes cashOutItemName. Each input maps, in list order, to a field
     * whose type is its required data's fieldName and whose value is the entered text. An empty
     * list yields no fields.
     */
    override fun build(channel: Channel, requiredDataInputList: List<RequiredDataInput>) =
        ValidateInputRequestDto(
            cashOutItemName = channel.channelId,
            fields = requiredDataInputList.map {
                ValidateInputRequestDto.ValidationFields(
                    type = it.requiredData.fieldName,
                    value = it.input
                )
            }
        )
}
