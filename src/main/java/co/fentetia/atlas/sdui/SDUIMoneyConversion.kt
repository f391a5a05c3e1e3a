/*
 * Turns an SDUIMoney into a Money, reading its amount as minor units and its currency from its ISO
 * code.
 */
package co.fentetia.atlas.sdui

import co.fentetia.atlas.sdui.domain.models.SDUIMoney
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money

fun SDUIMoney.toMoney(): Money = Money.fromMinorUnit(
  this.amount,
  Currency.fromIsoCode(this.isoCode),
)
