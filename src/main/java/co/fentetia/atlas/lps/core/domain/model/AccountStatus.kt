package co.fentetia.atlas.lps.core.domain.model

import org.joda.time.LocalDate

/**
 * Both sides are Joda LocalDate, so time of day is dropped. Today uses the default time zone.
 */
fun AccountStatus.Drawn.isPaymentDue() = LocalDate(this.targetDueDate).i(LocalDate())
