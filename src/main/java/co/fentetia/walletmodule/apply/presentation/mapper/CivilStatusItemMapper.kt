package co.fentetia.walletmodule.apply.presentation.mapper

import co.fentetia.wallet.apply.domain.model.CivilStatus
import co.fentetia.wallet.apply.presentation.model.CivilStatusItem
import javax.inject.Inject

/** A civil status as the personal details' list shows it (written for its presenter): its name in words. */
class CivilStatusItemMapper @Inject constructor() {
    fun map(civilStatus: CivilStatus) = CivilStatusItem(civilStatus.label(), civilStatus)
}

/** An application choice's name in words, as the lists and the KYC review show it: BUSINESS_PROFIT is "Business profit". */
internal fun Enum<*>.label(): String = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
