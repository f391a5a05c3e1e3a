package co.fentetia.atlas.tiab.cashout

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.dagger.LpsCardComponentImpl
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.DaggerComponentOwner
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/* The TIAB cash-out tests' steps: a consented draw's cash-out opened as the line's cash-out flow opens it, and a user's taps on its windows. */

/** A consented draw of a new line of the signed-up user, and the TIAB cash-out that the line's cash-out flow opens for it. */
internal fun StandInServer.openTiabCashOut(context: Context): Pair<AppCompatActivity, Long> {
    startTestFirebaseApp()
    val services = signedUpServices(context)
    val settings = SecuritySettingsLegacy.getInstance(context)
    profiles.setProfile(settings.personId, "ana", "lópez", null)
    val accountId = runBlocking {
        val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("tiab_cashout", Context.MODE_PRIVATE))
        val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)
        repo.draw(PerformDrawData(accountId, 120000.0, "MXn", LocalDate.now().plusDays(20).toString(), cycleCount = 3, consentFlowType = DrawConsentFlowType.TALA))
        repo.consentDraw(accountId)
        accountId
    }
    val drawId = lps.consentedDraws.keys.single()

    val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
    val graph = (context as DaggerComponentOwner).daggerComponent.value as AppInitializerComponentImpl
    LpsCardComponentImpl.lpsCashoutFlow(graph, host, CashOutDomainConfigModule())
        .startLpsDisbursementFlow(accountId, ProductType.INSTALLMENTS, drawId, Money.fromMinorUnit(1200_00, CURRENCY_MX)).blockingAwait()
    val intent = shadowOf(host).nextStartedActivity
    assertEquals(CashOutActivity::class.java.name, intent.component!!.className)
    val screen = Robolectric.buildActivity(CashOutActivity::class.java, intent).setup().get()
    return screen to drawId
}

/** Types [number] into the account sheet (the last text field: the sheet's window comes last) and submits it. */
internal fun AppCompatActivity.submitAccount(number: String) {
    idleMainLooperUntil { nodes().any { SemanticsActions.SetText in it.config } }
    nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(number))
    tap(getString(R.string.cash_out_confirm_number_submit_button_bank))
}

/** The roots of the app's windows: the activity's and its sheets' (each a window of its own). */
internal fun windows(): List<View> =
    ReflectionHelpers.getField<List<View>>(ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews").toList()

internal fun nodes() = windows().flatMap(::semanticsNodes)

/** Taps what shows [text] a second after the last tap (the app's buttons drop a second tap within the double-tap time). */
internal fun AppCompatActivity.tap(text: String) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    nodes().first { SemanticsActions.OnClick in it.config && text in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The texts on the screen once its Compose views are laid out again (the host's windows are not drawn). */
internal fun AppCompatActivity.shown(): List<String> {
    fun relayout(view: View) {
        if (view is ViewRootForTest) view.requestLayout() else if (view is ViewGroup) (0 until view.childCount).forEach { relayout(view.getChildAt(it)) }
    }
    windows().forEach(::relayout)
    shadowOf(Looper.getMainLooper()).idle()
    return nodes().flatMap(::texts)
}
