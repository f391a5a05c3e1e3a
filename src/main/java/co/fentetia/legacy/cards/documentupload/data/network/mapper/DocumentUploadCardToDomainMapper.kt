/*
 * Validates the parsed document upload response and turns its deadline string into a Joda
 * LocalDate. A null model or a null deadline raises IllegalArgumentException, which is rethrown as
 * InvalidResponseException with the original as its cause.
 */
package co.fentetia.legacy.cards.documentupload.data.network.mapper

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.legacy.cards.documentupload.data.network.model.DocumentUploadCardResponse
import co.fentetia.legacy.cards.documentupload.domain.model.DocumentUploadCardModel
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

class DocumentUploadCardToDomainMapper @Inject constructor() {
    fun map(model: DocumentUploadCardResponse?): DocumentUploadCardModel {
        return try {
            requireNotNull(model) { "Response model is null" }
            require(model.deadline != null) {
                "Invalid deadline: ${model.deadline}"
            }
            // After the require check, deadline is smart-cast to non-null, so it can be parsed
            // directly.
            DocumentUploadCardModel(deadline = model.deadline.toLocalDate())
        } catch (e: IllegalArgumentException) {
            throw InvalidResponseException("Document upload card data response contains invalid data", e)
        }
    }

    /**
     * DateTime.parse throws IllegalArgumentException on malformed text, so a bad date also ends up
     * as InvalidResponseException. Only the date part of the parsed timestamp is kept.
     */
    private fun String.toLocalDate(): LocalDate = DateTime.parse(this).toLocalDate()
}
