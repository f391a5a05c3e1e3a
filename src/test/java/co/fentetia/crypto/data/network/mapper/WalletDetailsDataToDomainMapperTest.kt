package co.fentetia.crypto.data.network.mapper

import co.fentetia.crypto.data.network.model.response.MoneyAmountResponseDto
import co.fentetia.crypto.data.network.model.response.WalletDetailsResponseDto
import co.fentetia.crypto.data.network.model.response.WalletDetailsResponseDto.WalletDetailsData
import co.fentetia.crypto.domain.model.WalletDetails
import co.fentetia.crypto.domain.model.WalletSigner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Crypto wallet: the wallet status the server reports decides what the app offers the user. */
@RunWith(RobolectricTestRunner::class)
class WalletDetailsDataToDomainMapperTest {

    private val mapper = WalletDetailsDataToDomainMapper()

    private fun details(
        status: String,
        isExposed: Boolean? = null,
        signers: List<WalletDetailsData.WalletSignerData>? = null,
    ) = WalletDetailsResponseDto(
        WalletDetailsData(
            walletStatus = status,
            walletAddress = "addr-1",
            balance = WalletDetailsData.WalletBalanceData(
                blockchainBalance = MoneyAmountResponseDto("MXNe", 2_500_000),
                convertedBalance = MoneyAmountResponseDto("MXn", 250),
            ),
            adminSigner = null,
            delegatedSigners = signers,
            isExposed = isExposed,
        )
    )

    @Test
    fun `a created wallet carries its address, signers, balances and visibility`() {
        val created = mapper.mapDataToDomain(
            details(
                status = "CREATED",
                isExposed = true,
                signers = listOf(
                    WalletDetailsData.WalletSignerData("signer-1", "USER_SIGNER", "ACTIVE"),
                    WalletDetailsData.WalletSignerData("signer-2", "DEVICE", "REVOKED"),
                ),
            )
        ) as WalletDetails.WalletCreated

        assertEquals("addr-1", created.wallet.address)
        assertEquals(
            listOf(WalletSigner.Type.USER to WalletSigner.Status.ACTIVE, WalletSigner.Type.UNKNOWN to WalletSigner.Status.UNKNOWN),
            created.wallet.delegatedSigners.map { it.type to it.status },
        )
        assertEquals(2_500_000L, created.walletBalance.balance.minorUnitAmount)
        assertEquals(250L, created.walletBalance.convertedBalance.minorUnitAmount)
        assertEquals(true, created.isVisibleToUser)
    }

    @Test
    fun `a wallet still to create is hidden unless the server exposes it, and no wallet may be required`() {
        assertEquals(WalletDetails.WalletCreationRequired(isVisibleToUser = false), mapper.mapDataToDomain(details("CREATION_REQUIRED")))
        assertSame(WalletDetails.WalletNotRequired, mapper.mapDataToDomain(details("WALLET_NOT_REQUIRED")))
    }

    @Test
    fun `a created wallet without signers or an unknown status is rejected`() {
        assertThrows(IllegalArgumentException::class.java) { mapper.mapDataToDomain(details("CREATED")) }
        assertThrows(IllegalStateException::class.java) { mapper.mapDataToDomain(details("FROZEN")) }
    }
}
