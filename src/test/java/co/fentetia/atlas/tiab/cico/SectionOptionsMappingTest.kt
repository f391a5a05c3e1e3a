package co.fentetia.atlas.tiab.cico

import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Category
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.TypeToIconMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.channel.response.ChannelListResponseDto
import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.DefaultSelectionDomainMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionItemDomainMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto.SectionItemDto
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cash-in / cash-out entry: the server's section list becomes the categories and channels shown. */
@RunWith(RobolectricTestRunner::class)
class SectionOptionsMappingTest {

    private val actionMapper = ActionMapperImpl()
    private val mapper = SectionOptionsDomainMapperImpl(
        actionMapper,
        SectionItemDomainMapperImpl(actionMapper, TypeToIconMapperImpl()),
        DefaultSelectionDomainMapperImpl(),
    )

    private fun response(skip: Boolean?, metadata: SectionOptionsResponseDto.SkipChannelCategoryScreenMetadataDto?, vararg items: SectionItemDto) =
        SectionOptionsResponseDto(
            SectionOptionsResponseDto.SectionListDataDto(
                skipChannelCategoryScreen = skip,
                skipChannelCategoryScreenMetadata = metadata,
                sections = listOf(SectionOptionsResponseDto.SectionDto("Pay with", items.toList())),
            ),
        )

    private val bankType = SectionItemDto.TypeDto(
        categoryType = "bank", categoryName = "Bank", fee = "Free", feeDisplayable = null, isEnabled = null,
        action = SectionOptionsResponseDto.ActionDto("channel_list_basic"),
    )

    private val channel = SectionItemDto.ChannelDto(
        channelId = "oxxo", title = "OXXO", isEnabled = true, isPopular = false,
        fee = SectionOptionsResponseDto.FeeDto(1500, "MXn"), isFeeDisplayable = false, receivedAmount = null,
        providerCode = "OX", expectedTime = "10 min", tag = "new", action = null, requiredData = null,
        channelTypeInfo = SectionOptionsResponseDto.ChannelTypeInfoDto("payment_center", "Stores"),
    )

    @Test
    fun `categories and channels keep their fields, with the server's defaults`() {
        val options = mapper.mapDataToDomain(response(null, null, bankType, channel))

        assertFalse(options.skipScreen)
        assertNull(options.skipScreenMetadata)
        val items = options.sections.single().itemList
        val category = items[0] as Category
        assertEquals("bank", category.categoryType)
        assertEquals("Bank", category.categoryName)
        assertFalse("a missing isEnabled means inactive", category.isEnabled)
        assertTrue("a missing feeDisplayable shows the fee", category.isFeeDisplayable)
        assertEquals(Action.NextScreen.ChannelListBasic, category.action)
        assertEquals(R.drawable.ic_cashout_bank, category.icon)

        val mapped = items[1] as Channel
        assertEquals("oxxo", mapped.channelId)
        assertEquals("OX", mapped.providerCode)
        assertEquals("10 min", mapped.expectedTime)
        assertFalse(mapped.isFeeDisplayable)
        assertEquals(Money.fromMinorUnit(1500, Currency.fromIsoCode("MXn")), mapped.fee)
        assertEquals("payment_center", mapped.channelTypeInfo?.categoryType)
        assertEquals("Stores", mapped.channelTypeInfo?.categoryName)
    }

    @Test
    fun `skipping the category screen needs the next screen and the default category`() {
        val metadata = SectionOptionsResponseDto.SkipChannelCategoryScreenMetadataDto("channel_list_basic", "bank", "Bank")
        val options = mapper.mapDataToDomain(response(true, metadata, bankType))
        assertTrue(options.skipScreen)
        assertEquals(Action.NextScreen.ChannelListBasic, options.skipScreenMetadata?.action)
        assertEquals("bank", options.skipScreenMetadata?.defaultChannelCategoryType)

        val noName = SectionOptionsResponseDto.SkipChannelCategoryScreenMetadataDto("channel_list_basic", "bank", null)
        assertThrows(IllegalArgumentException::class.java) { mapper.mapDataToDomain(response(true, noName, bankType)) }
        // Without the skip flag the metadata is ignored.
        assertNull(mapper.mapDataToDomain(response(false, noName, bankType)).skipScreenMetadata)
    }

    @Test
    fun `a channel without a fee fails the whole list`() {
        assertThrows(IllegalArgumentException::class.java) {
            mapper.mapDataToDomain(response(null, null, channel.copy(fee = null)))
        }
    }

    @Test
    fun `category keys match exactly`() {
        assertEquals(CommonCategory.QR, CommonCategory.toCommonCategory("qr_code"))
        assertNull(CommonCategory.toCommonCategory("QR_CODE"))
        assertEquals(R.drawable.ic_payment_option_default_image_rebrand, TypeToIconMapperImpl().toIcon("unknown"))
    }

    @Test
    fun `a channel list keeps the cash type, the received amount and a null type info`() {
        val channels = ChannelOptionsDomainMapperImpl(actionMapper).mapDataToDomain(
            ChannelListResponseDto(
                ChannelListResponseDto.ChannelListDataDto(
                    cashType = "cash_in",
                    channels = listOf(channel.copy(receivedAmount = MoneyAmount(99000, "MXn"), isFeeDisplayable = null)),
                    action = null,
                    requiredData = null,
                ),
            ),
        )
        assertEquals("cash_in", channels.cashType)
        val mapped = channels.channels.single()
        assertEquals(Money.fromMinorUnit(99000, Currency.fromIsoCode("MXn")), mapped.amount)
        assertTrue("a missing feeDisplayable shows the fee", mapped.isFeeDisplayable)
        assertEquals("new", mapped.tag)
        assertNull(mapped.channelTypeInfo)
        assertThrows(IllegalArgumentException::class.java) {
            ChannelOptionsDomainMapperImpl(actionMapper).mapDataToDomain(
                ChannelListResponseDto(ChannelListResponseDto.ChannelListDataDto(null, emptyList(), null, null)),
            )
        }
    }
}
