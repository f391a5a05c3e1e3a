/*
 * Anvil binds this mapper to PrecheckNoticeMapper in the activity scope, so it pulls the notice
 * text out of a precheck response.
 */
package co.fentetia.atlas.tiab.cashout.data.autopay.mapper

import co.fentetia.atlas.tiab.cashout.data.autopay.responses.PrecheckNoticeResponseDto
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = PrecheckNoticeMapper::class,
    scope = ActivityScope::class
)
class PrecheckNoticeMapperImpl : PrecheckNoticeMapper {

    override fun mapDataToDomain(input: PrecheckNoticeResponseDto): String? {
        // Returns null when either the response data or its text is missing, rather than throwing.
        return input.data?.text
    }
}
