/*
 * Converts DTO money to SDUIMoney, narrowing amount with toLong and keeping isoCode.
 */
package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.models.SDUIMoney
import co.fentetia.sdui.dto.props.Money

fun Money.toSDUIMoney(): SDUIMoney = SDUIMoney(
  amount = amount.toLong(),
  isoCode = isoCode,
)
