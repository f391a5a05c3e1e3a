package co.fentetia.cashback

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.tiab.cashin.CashInActivity
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters
import co.fentetia.atlas.dagger.getCashbackRedemptionStatusUseCase
import co.fentetia.cashback.domain.model.CashbackRedemptionStatus
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.cashback.presentation.dialog.RedeemCashbackDialog
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.time.Duration
import java.time.LocalDate
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * Cashback of a line's account, from the app graph: the user's wallet on the stand-in server holds it (the device's wallet
 * signer, missing, is recovered first); the line's cash-in list shows it, its redeem opens the redeem dialog with the
 * amount, whose redeem runs the redemption and shows its result, and the list then shows the cashback being applied.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class CashbackFromAppGraphTest {

    /** The device's key store, as far as the wallet's signer store uses it: AES keys kept by alias. */
    class DeviceKeyStore : Provider(NAME, "1.0", "the device's key store") {
        init {
            put("KeyGenerator.AES", Generator::class.java.name)
            put("KeyStore.$NAME", Store::class.java.name)
        }

        class Generator : KeyGeneratorSpi() {
            private var alias = ""
            override fun engineInit(random: SecureRandom?) = Unit
            override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
            override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
                alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            }
            override fun engineGenerateKey(): SecretKey =
                SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
        }

        class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String): Certificate? = null
            override fun engineGetCreationDate(alias: String): Date? = null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = Unit
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
            override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
            override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
            override fun engineContainsAlias(alias: String) = alias in keys
            override fun engineSize() = keys.size
            override fun engineIsKeyEntry(alias: String) = alias in keys
            override fun engineIsCertificateEntry(alias: String) = false
            override fun engineGetCertificateAlias(cert: Certificate): String? = null
            override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
            override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
        }

        companion object {
            const val NAME = "AndroidKeyStore"
            val keys = mutableMapOf<String, SecretKey>()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
        Security.removeProvider(DeviceKeyStore.NAME)
        Security.addProvider(DeviceKeyStore())
        // The platform's provider of the signer store's cipher (AES/CBC/PKCS7Padding).
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) Security.addProvider(BouncyCastleProvider())
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        Security.removeProvider(DeviceKeyStore.NAME)
        server.close()
    }

    @Test
    fun `a line's cashback is redeemed to the line through the redeem dialog and the redemption`() {
        startTestFirebaseApp()
        val services = server.signedUpServices(context)
        val settings = SecuritySettingsLegacy.getInstance(context)
        val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("cashback", Context.MODE_PRIVATE))
        val accountId = runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            repo.draw(PerformDrawData(accountId, 120000.0, "MXn", LocalDate.now().plusDays(30).toString(), consentFlowType = DrawConsentFlowType.TALA))
            repo.consentDraw(accountId)
            server.lps.paidOut(accountId)
            accountId
        }
        server.cashback.credit(settings.personId, 150_00)

        // The cashback of the line's account, as the line's cash-in looks it up from the app graph: the device's wallet
        // signer, missing, is recovered first.
        val graph = (context as DaggerComponentOwner).daggerComponent.value as DaggerAppInitializerComponent.AppInitializerComponentImpl
        val status = runBlocking { getCashbackRedemptionStatusUseCase(graph).execute(accountId) } as CashbackRedemptionStatus.CashbackAvailable
        assertEquals(Money.fromMinorUnit(150_00, CURRENCY_MX), status.cashbackBalance.amountInFiat)

        // The line's cash-in list shows it on its cashback card, whose redeem opens the redeem dialog with the amount.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val owed = Money.fromMinorUnit(server.lps.owed(settings.personId, "onedraw")!!, CURRENCY_MX)
        EnterCashInAmountNavigatorImpl(host).navigateToCashInCategoryList(
            EnterCashInAmountScreenParameters(owed, owed, owed, loanId = accountId, product = "onedraw"), fromEnterAmount = false,
        )
        val screen = Robolectric.buildActivity(CashInActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val redeem = context.getString(R.string.cashback_available_redeem_text)
        idleMainLooperUntil { redeem in screen.window.decorView.shown() }
        assertTrue(context.getString(R.string.cashback_available_text) in screen.window.decorView.shown())
        assertTrue(screen.window.decorView.shown().any { "150" in it })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        semanticsNodes(screen.window.decorView).first { SemanticsActions.OnClick in it.config && redeem in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { screen.fragment("RedeemCashbackDialog") != null }
        val dialog = screen.fragment("RedeemCashbackDialog") as RedeemCashbackDialog
        val sheet = { dialog.requireDialog().window!!.decorView }
        val redeemNow = context.getString(R.string.cashback_bottom_sheet_redeem_button)
        idleMainLooperUntil { redeemNow in sheet().shown() }
        assertTrue(sheet().shown().contains(context.getString(R.string.cashback_bottom_sheet_title)))
        assertTrue(sheet().shown().any { "150" in it })

        // Its redeem opens the redemption, from the app graph: the wallet's signer approves the transfer of the 150.00
        // to the server's cashback wallet at the wallet provider, and the server, notified, records it for the line.
        semanticsNodes(sheet()).first { SemanticsActions.OnClick in it.config && redeemNow in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { screen.fragment("ProcessCashbackFragment") != null }
        val process = screen.fragment("ProcessCashbackFragment") as DialogFragment
        val inProgress = context.getString(R.string.redeem_cashback_in_progress_title)
        idleMainLooperUntil { inProgress in process.requireDialog().window!!.decorView.shown() }
        assertEquals(0L, server.cashback.walletOfUser(settings.personId)!!.centavos)

        // "Got it" closes the redemption and the dialog with its result: the account's cashback is being applied, which the
        // list, once its polling of the pending redemption ends, shows on its card.
        val gotIt = context.getString(R.string.redeem_cashback_got_it_button)
        semanticsNodes(process.requireDialog().window!!.decorView).first { SemanticsActions.OnClick in it.config && gotIt in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(runBlocking { getCashbackRedemptionStatusUseCase(graph).execute(accountId) } is CashbackRedemptionStatus.CashbackRedemptionPending)
        val processing = context.getString(R.string.cashback_processing_text)
        idleMainLooperUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
            processing in screen.window.decorView.shown()
        }
    }

    /** The fragment of [tag] in the activity or any of its fragments. */
    private fun AppCompatActivity.fragment(tag: String): Fragment? {
        fun find(manager: FragmentManager): Fragment? =
            manager.findFragmentByTag(tag) ?: manager.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        return find(supportFragmentManager)
    }

    /** The texts under [this] once its Compose views are laid out again (the host's windows are not drawn). */
    private fun View.shown(): List<String> {
        fun relayout(view: View) {
            if (view is ViewRootForTest) view.requestLayout() else if (view is ViewGroup) (0 until view.childCount).forEach { relayout(view.getChildAt(it)) }
        }
        relayout(this)
        shadowOf(Looper.getMainLooper()).idle()
        return semanticsNodes(this).flatMap(::texts)
    }
}
