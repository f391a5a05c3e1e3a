/*
 * Holds one cashback balance as two Money amounts, fiat and crypto.
 */
package co.fentetia.cashback.domain.model

import co.fentetia.common.core.domain.models.Money

public data class CashbackBalance(
    val amountInFiat: Money,
    val amountInCrypto: Money,
)
