/*
 * Maps a LoanNav variant to its Control or Treatment label; null stays null.
 */
@file:JvmName("LoanNavKt")

package co.fentetia.legacy.experiment.loannav.domain.models

fun LoanNav?.toAmplitudeValue(): String? =
    when (this) {
        LoanNav.Old -> "Control"
        LoanNav.New -> "Treatment"
        null -> null
    }
