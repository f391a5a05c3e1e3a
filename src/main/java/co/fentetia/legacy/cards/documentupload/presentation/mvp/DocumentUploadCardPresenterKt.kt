/*
 * Day/month/four-digit-year pattern shared for the card's deadline text.
 */
package co.fentetia.legacy.cards.documentupload.presentation.mvp

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

internal val DUF_CARD_DATE_FORMAT: DateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")
