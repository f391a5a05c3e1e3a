package co.fentetia.atlas.survey.cascadingdropdown.domain

import co.fentetia.common.core.data.network.RequestResult

/**
 * A dropdown item chosen: its child question's options fetched and the selection stored, bound to
 * OnDropdownItemClickedUseCaseImpl.
 */
interface OnDropdownItemClickedUseCase {
    suspend fun execute(
        cascadingDropdownContext: String,
        itemId: Int?,
        questionId: Int,
        questionsByParentId: Map<Int?, Int>,
        pageId: Int,
    ): RequestResult<Unit>
}
