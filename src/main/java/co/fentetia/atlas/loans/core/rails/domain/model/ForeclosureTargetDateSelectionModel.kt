/*
 * Serializable value that pairs interest per day in paise with a flag for showing the target-date
 * screen and the amounts due on each day.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

import co.fentetia.common.core.domain.models.INMoneyPaise

import java.io.Serializable

data class ForeclosureTargetDateSelectionModel(
    val interestPerDay: INMoneyPaise,
    val showTargetDateSelectionScreen: Boolean,
    val dueAmountsEachDay: List<AmountPerDayModel>
) : Serializable
