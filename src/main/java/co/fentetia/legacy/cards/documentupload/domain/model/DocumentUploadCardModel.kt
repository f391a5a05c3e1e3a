/*
 * Holds the card's deadline date, which the presenter renders as dd/MM/yyyy.
 */
package co.fentetia.legacy.cards.documentupload.domain.model

import org.joda.time.LocalDate

data class DocumentUploadCardModel(val deadline: LocalDate)
