/*
 * Adds all Money items from left to right; reduce throws on an empty list.
 */
package co.fentetia.kotlinextensions

import co.fentetia.common.core.domain.models.Money

internal fun ArrayList<Money>.sumMoney() : Money = reduce{acc, money -> acc + money }
