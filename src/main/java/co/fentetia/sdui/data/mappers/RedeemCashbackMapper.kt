/*
 * Maps the redeem-cashback DTO to its domain action, converting the account id with toLong and
 * each money value through toSDUIMoney.
 */
package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.sdui.dto.ActionDTO

fun ActionDTO.RedeemCashback.toRedeemCashback(): Action.RedeemCashback = Action.RedeemCashback(
  accountId = accountId.toLong(),
  cashbackBalance = Action.RedeemCashback.WalletBalance(
    balance = cashbackBalance.balance.toSDUIMoney(),
    convertedBalance = cashbackBalance.convertedBalance.toSDUIMoney(),
  ),
  loanBalance = loanBalance.toSDUIMoney(),
)
