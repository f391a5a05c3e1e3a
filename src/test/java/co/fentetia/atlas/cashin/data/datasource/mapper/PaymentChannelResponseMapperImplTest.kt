package co.fentetia.atlas.cashin.data.datasource.mapper

import co.fentetia.atlas.cashin.data.api.responses.PaymentChannelForCategoryResponse.FeeData
import co.fentetia.atlas.cashin.data.api.responses.PaymentChannelForCategoryResponse.PaymentChannelForCategoryData
import co.fentetia.atlas.cashin.data.api.responses.PaymentChannelForCategoryResponse.PaymentChannelsData
import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapperPh
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelFeeRule
import co.fentetia.common.payments.domain.model.PaymentChannelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cash in: a category's channels from the API become payment channels, each with its fixed fee. */
@RunWith(RobolectricTestRunner::class)
class PaymentChannelResponseMapperImplTest {

    private val php = Currency.fromIsoCode("PHp")

    private val mapper = PaymentChannelResponseMapperImpl(PaymentChannelTypeMapperPh(), php)

    private fun channel(id: String?, title: String?, enabled: Boolean, fee: Long?) =
        PaymentChannelsData(id, title, enabled, null, FeeData(fee, "PHp"))

    @Test
    fun `channels get their country type, availability and a fixed fee in minor units`() {
        val channels = mapper.map(
            PaymentChannelForCategoryData(
                "payment_center",
                listOf(channel("ph_7eleven", "7-Eleven", true, 1500), channel("ph_coins", "Coins", false, 0)),
            )
        )

        assertEquals(2, channels.size)
        val sevenEleven = channels[0]
        assertTrue(sevenEleven.type is PaymentChannelType.Ph.SevenEleven)
        assertEquals("7-Eleven", sevenEleven.name)
        assertTrue(sevenEleven.isAvailableForUser)
        val fee = sevenEleven.feeRules.single() as PaymentChannelFeeRule.ExactFee
        assertEquals(Money.fromMinorUnit(1500, php), fee.fixedFeeMoneyAmount)
        assertEquals(Money.fromMinorUnit(0, php), sevenEleven.minimumPayableMoneyAmount)
        assertTrue(channels[1].type is PaymentChannelType.Ph.Coins)
        assertFalse(channels[1].isAvailableForUser)
    }

    @Test
    fun `no channels gives an empty list, a channel without its fee fails the list`() {
        assertTrue(mapper.map(PaymentChannelForCategoryData("bank", null)).isEmpty())

        assertThrows(IllegalArgumentException::class.java) {
            mapper.map(
                PaymentChannelForCategoryData(
                    "bank",
                    listOf(channel("ph_7eleven", "7-Eleven", true, 1500), channel("ph_coins", "Coins", true, null)),
                )
            )
        }
    }
}
