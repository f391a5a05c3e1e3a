package co.fentetia.payment.plans.domain.models

import co.fentetia.common.core.domain.models.Money
import kotlinx.serialization.KSerializer

/**
 * Serializer that the payment plan models name for their [Money] fields: Money's own serializer.
 */
object MoneySerializer : KSerializer<Money> by Money.serializer()
