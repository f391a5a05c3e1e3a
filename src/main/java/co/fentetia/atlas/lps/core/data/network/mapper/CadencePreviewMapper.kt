/*
 * Turns a server cadence-preview response into a CadencePreview. Missing data, a null or empty
 * cadence list, or an item with a null type, variant or startsAt throws IllegalArgumentException.
 * An item with an unrecognised type or biweekly variant is logged and dropped instead. The default
 * cadence is matched against the kept items, so it is null when the server sends none or when no
 * kept item matches it.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.dto.CadencePreviewDto
import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.domain.model.CadencePreview
import co.fentetia.atlas.lps.core.domain.model.CadencePreviewItem
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.utilities.logger.Logger
import java.util.Locale

class CadencePreviewMapper : DataToDomainMapper<
        BaseServerApiResponse<CadencePreviewDto>, CadencePreview> {

    override fun mapDataToDomain(
        input: BaseServerApiResponse<CadencePreviewDto>
    ): CadencePreview {
        val cadencePreviewObj = input.data ?: throw IllegalArgumentException(
            "cadencePreview data is null"
        )
        val cadences = cadencePreviewObj.cadences ?: throw IllegalArgumentException(
            "cadencePreview cadences list is null"
        )

        // An empty cadence list is rejected as an invalid response.
        if (cadences.isEmpty()) {
            throw IllegalArgumentException("cadencePreview cadences list is empty")
        }

        // Every null check on an item runs before its type is examined, so an item of unrecognised
        // type with a null startsAt still throws rather than being dropped; kept items stay in
        // server order.
        val items = cadences.mapNotNull { item ->
            // A null field throws rather than silently skipping the item.
            val itemType = item.type ?: throw IllegalArgumentException(
                "cadencePreview item type is null"
            )
            // The variant is required for every item, even WEEKLY or MONTHLY ones whose variant is
            // never read.
            val itemVariant = item.variant ?: throw IllegalArgumentException(
                "cadencePreview item variant is null"
            )
            val startsAt = item.startsAt ?: throw IllegalArgumentException(
                "cadencePreview item startsAt is null"
            )

            // Unknown cadence values are logged and skipped.
            val cadence = when (itemType.uppercase(Locale.ROOT)) {
                "WEEKLY" -> InstallmentsCadence.WEEKLY
                "MONTHLY" -> InstallmentsCadence.MONTHLY
                "PAY_ALL_AT_ONCE" -> InstallmentsCadence.PAY_ALL_AT_ONCE
                "BIWEEKLY" -> when (itemVariant.uppercase(Locale.ROOT)) {
                    "BIWEEKLY_15" -> InstallmentsCadence.BIWEEKLY_15
                    "BIWEEKLY_14" -> InstallmentsCadence.BIWEEKLY_14
                    else -> {
                        // Matching is case-insensitive because both strings are uppercased with
                        // Locale.ROOT. For example, type "biweekly" with variant "biweekly_15"
                        // maps to BIWEEKLY_15, while variant "BIWEEKLY_16" reaches this branch.
                        Logger.warning(
                            this,
                            "Unknown biweekly variant skipped: variant=$itemVariant"
                        )
                        null
                    }
                }

                else -> {
                    Logger.warning(this, "Unknown cadence type skipped: type=$itemType")
                    null
                }
            } ?: return@mapNotNull null

            CadencePreviewItem(
                cadence = cadence,
                startingPayment = startsAt.toMoney(),
            )
        }

        // The server default is matched against mapped items, not raw strings. A default of
        // "BIWEEKLY" takes the first BIWEEKLY_14 or BIWEEKLY_15 item in list order, and a default
        // whose item was skipped as unknown yields null.
        val defaultCadence = cadencePreviewObj.defaultCadence?.let { defaultCadenceType ->
            val matchingItem = items.find { item ->
                when (defaultCadenceType.uppercase(Locale.ROOT)) {
                    "WEEKLY" -> item.cadence == InstallmentsCadence.WEEKLY
                    "MONTHLY" -> item.cadence == InstallmentsCadence.MONTHLY
                    "PAY_ALL_AT_ONCE" -> item.cadence == InstallmentsCadence.PAY_ALL_AT_ONCE
                    "BIWEEKLY" -> item.cadence == InstallmentsCadence.BIWEEKLY_14 ||
                        item.cadence == InstallmentsCadence.BIWEEKLY_15
                    "BIWEEKLY_14" -> item.cadence == InstallmentsCadence.BIWEEKLY_14
                    "BIWEEKLY_15" -> item.cadence == InstallmentsCadence.BIWEEKLY_15
                    else -> {
                        // An unrecognised default logs once for every item tested, and not at all
                        // when items is empty, because this check runs inside find.
                        Logger.warning(
                            this,
                            "Unrecognized defaultCadence type, no item matched: type=$defaultCadenceType"
                        )
                        false
                    }
                }
            }
            matchingItem?.cadence
        }

        return CadencePreview(
            defaultCadence = defaultCadence,
            items = items,
        )
    }

    companion object
}
