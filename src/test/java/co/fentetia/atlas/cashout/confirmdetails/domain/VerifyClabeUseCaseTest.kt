package co.fentetia.atlas.cashout.confirmdetails.domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.cashout.confirmdetails.data.DefaultClabeNetworkDataSource
import co.fentetia.atlas.cashout.confirmdetails.data.DefaultClabeRepo
import co.fentetia.atlas.cashout.confirmdetails.data.requests.VerifyClabeRequest
import co.fentetia.atlas.cashout.confirmdetails.data.responses.VerifyClabeResponse
import co.fentetia.atlas.cashout.data.CashoutApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/** Cash out to a bank: the CLABE the user types is checked locally, then by the server. */
@RunWith(RobolectricTestRunner::class)
class VerifyClabeUseCaseTest {

    /** A server whose CLABE check is down when [validClabes] is null. */
    private var validClabes: Set<String>? = emptySet()
    private val asked = mutableListOf<String>()

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CashoutApi::class.java)) { _, method, args ->
        check(method.name == "verifyClabe") { "not called: ${method.name}" }
        val clabe = (args[0] as VerifyClabeRequest).clabe
        asked += clabe
        val known = validClabes ?: throw IllegalStateException("server down")
        VerifyClabeResponse().apply { data = VerifyClabeResponse.Data(clabe, clabe in known) }
    } as CashoutApi

    private fun useCase(enabled: Boolean = true) = VerifyClabeUseCaseImpl(
        clabeRepo = DefaultClabeRepo(DefaultClabeNetworkDataSource(Dispatchers.Unconfined, api)),
        isClabeVerificationEnabled = enabled,
        verifyUserInputUseCase = VerifyUserInputUseCaseImpl(),
    )

    @Test
    fun `a full CLABE is verified by the server`() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        StandInServer().start().use { server ->
            val api = server.signedUpServices(context).create(CashoutApi::class.java) as CashoutApi
            val useCase = VerifyClabeUseCaseImpl(DefaultClabeRepo(DefaultClabeNetworkDataSource(Dispatchers.IO, api)), true, VerifyUserInputUseCaseImpl())
            // The last digit checks the other seventeen.
            assertSame(VerifyClabeUseCase.Result.Valid, useCase.execute("002010077777777771"))
            assertSame(VerifyClabeUseCase.Result.Invalid, useCase.execute("002010077777777772"))
        }
    }

    @Test
    fun `a card number or a short input never reaches the server, and verification can be off`() = runBlocking {
        assertSame(VerifyClabeUseCase.Result.Valid, useCase().execute("4111111111111111"))
        assertSame(VerifyClabeUseCase.Result.Invalid, useCase().execute("01218"))
        assertSame(VerifyClabeUseCase.Result.Skip, useCase(enabled = false).execute("012180019999999999"))
        assertTrue(asked.isEmpty())
    }

    @Test
    fun `a failed check comes back as a failure`() = runBlocking {
        validClabes = null

        val result = useCase().execute("012180015555555555")

        val reason = (result as VerifyClabeUseCase.Result.Failure).reason
        assertTrue(generateSequence(reason) { it.cause }.any { it.message == "server down" })
    }
}
