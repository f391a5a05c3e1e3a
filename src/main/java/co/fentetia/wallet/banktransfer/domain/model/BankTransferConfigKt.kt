/*
 * Holds the Philippine transfer limits, 100 and 50,000 in CURRENCY_PH major units, used by
 * BankTransferConfigPh.
 */
@file:JvmName("BankTransferConfigKt")

package co.fentetia.wallet.banktransfer.domain.model

import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money

internal val PH_MINIMUM_TRANSFER_AMOUNT = Money.fromMajorUnit(100.0, CURRENCY_PH)
internal val PH_MAXIMUM_TRANSFER_AMOUNT = Money.fromMajorUnit(50000.0, CURRENCY_PH)
