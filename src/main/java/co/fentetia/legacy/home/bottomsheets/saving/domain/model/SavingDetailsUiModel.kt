/*
 * Holds the labels and values shown in the saving details bottom sheet. The label resource ids are
 * fixed at construction, while the nullable date, text and money fields are `var` and can be
 * changed afterwards.
 */
package co.fentetia.legacy.home.bottomsheets.saving.domain.model

import androidx.annotation.StringRes
import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * UI model for saving details bottom sheet fragment.
 */
data class SavingDetailsUiModel(
    @StringRes val totalOwedLabelResId: Int,
    var totalOwedDate: LocalDate?,
    var totalOwedAmount: Money?,
    @StringRes val savingLabelResId: Int,
    var daysBeforePayment: String?,
    @StringRes val savingResId: Int,
    var savingAmount: Money?,
    var totalAmount: Money?
) : Serializable {
    companion object {
        /**
         * Java serialization checks this fixed version id, so changing it stops instances
         * serialized earlier from being deserialized.
         */
        private const val serialVersionUID = -20162L
    }
}
