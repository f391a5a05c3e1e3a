package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Stand-in for the app's own server API, which can't be had here: a plain HTTP server on a free
 * port of 127.0.0.1 that answers the endpoints the app's jobs call, from in-memory state that the
 * requests change. The start command and the tests that need it start one; [start] points the app
 * at it through the system property app.api.host (TalaBuildConfig.HOST_PROPERTY).
 *
 * Bodies are the app's envelope: {"data": {...}, "metadata": {"errors", "statusCode", "errorCode"}}.
 */
class StandInServer : AutoCloseable {

    class Call(
        val method: String,
        val params: List<String>,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: JsonObject,
        /** The body's items when it is a JSON array, else empty. */
        val items: JsonArray = JsonArray(),
        /** The body as it came, for the endpoints that take bytes (a file's upload). */
        val bytes: ByteArray = ByteArray(0),
    ) {
        fun string(name: String): String? = body.get(name)?.takeUnless { it.isJsonNull }?.asString
    }

    /** A 204 reply sends no body; [headers] go out beside the body; a [file] (a PDF) goes out in the body's place. */
    class Reply(val code: Int, val body: JsonElement, val headers: Map<String, String> = emptyMap(), val file: ByteArray? = null)

    private class Route(val method: String, val path: Regex, val handler: (Call) -> Reply)

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = mutableListOf<Route>()

    val auth = AuthEndpoints(this)
    val lps = LpsEndpoints(this)
    val consents = ConsentEndpoints(this)
    val loans = LoanEndpoints(this)
    val topUps = TopUpEndpoints(this)
    val paymentPlans = PaymentPlanEndpoints(this)
    val config = ConfigEndpoints(this)
    val disbursements = DisbursementEndpoints(this)
    val rails = RailsEndpoints(this)
    val recoveryOffers = RecoveryOfferEndpoints(this)
    val waivers = WaiverOfferEndpoints(this)
    val userAgreements = UserAgreementEndpoints(this)
    val sdui = SduiEndpoints(this)
    val referrals = ReferralEndpoints(this)
    val directDebits = DirectDebitEndpoints(this)
    val paymentChannels = PaymentChannelEndpoints(this)
    val cashIn = CashInEndpoints(this)
    val billPay = BillPayEndpoints(this)
    val wallet = WalletEndpoints(this, billPay)
    val bankTransfers = BankTransferEndpoints(this)
    val kyc = KycEndpoints(this)
    val documents = DocumentEndpoints(this)
    val phoneUpdates = PhoneUpdateEndpoints(this, auth)
    val surveys = SurveyEndpoints(this)
    val blog = BlogEndpoints(this)
    val finCoachHub = FinCoachHubEndpoints(this)
    val legacyCards = LegacyCardEndpoints(this)
    val promoOffers = PromoOfferEndpoints(this)
    val legacyLoanTerms = LegacyLoanTermsEndpoints(this)
    val legacyCrb = LegacyCrbEndpoints(this)
    val legacyDeclineReasons = LegacyDeclineReasonsEndpoints(this)
    val legacyCashIn = LegacyCashInEndpoints(this)
    val legacyPaymentSuccess = LegacyPaymentSuccessEndpoints(this)
    val support = SupportEndpoints(this)
    val profiles = ProfileEndpoints(this, auth)
    val walletApplications = WalletApplicationEndpoints(this, profiles, kyc)
    val ptps = PtpEndpoints(this)
    val safetyNet = SafetyNetEndpoints(this)
    val multifactor = MultifactorEndpoints(this, auth)
    val cashback = CashbackEndpoints(this)
    val crossmint = CrossmintEndpoints(this)
    val engagementEngine = EngagementEngineEndpoints(this)
    val uxcam = UxcamEndpoints(this)

    /**
     * The oldest app version (its version code) that the server still serves: a request that names an older one
     * (X-App-Version-Code, which the credit-line client sends) is refused with a 400. None is refused until it is set.
     */
    @Volatile var minimumVersionCode = Int.MIN_VALUE

    /** The server's clock: the day that its date rules read. A test moves it on to let days pass. */
    var today: LocalDate = LocalDate.now(ZoneOffset.UTC)

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    /**
     * Adds an endpoint; `{}` in [path] matches one path segment, handed on in Call.params. A route added once the
     * server has started (a test's own) answers before the server's routes that match the same path.
     */
    fun route(method: String, path: String, handler: (Call) -> Reply) {
        routes.add(if (started) 0 else routes.size, Route(method, Regex(path.split("{}").joinToString("([^/]+)") { Regex.escape(it) }), handler))
    }

    private var started = false

    fun start(): StandInServer {
        started = true
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        System.setProperty(HOST_PROPERTY, url)
        return this
    }

    override fun close() {
        http.stop(0)
        System.clearProperty(HOST_PROPERTY)
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val received = exchange.requestBody.readBytes()
        val text = received.decodeToString()
        val parsed = if (text.isBlank()) JsonObject() else runCatching { JsonParser.parseString(text) }.getOrDefault(JsonObject())
        val body = if (parsed.isJsonObject) parsed.asJsonObject else JsonObject()
        val items = if (parsed.isJsonArray) parsed.asJsonArray else JsonArray()
        // A repeated query parameter (type=a&type=b) comes as its values joined by commas.
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .groupBy({ it.substringBefore('=') }, { URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) })
            .mapValues { it.value.joinToString(",") }
        val headers = exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() }
        // A client that can't send PATCH (HttpURLConnection) sends POST and names the method here.
        val method = headers["x-http-method-override"] ?: exchange.requestMethod
        val tooOld = headers["x-app-version-code"]?.toIntOrNull()?.let { it < minimumVersionCode } == true
        val reply = if (tooOld) fail(400, 400, null, "this version of the app is no longer supported: update it") else routes.firstNotNullOfOrNull { route ->
            route.path.matchEntire(path)?.takeIf { route.method == method }?.let { route.handler(Call(method, it.groupValues.drop(1), query, headers, body, items, received)) }
        } ?: fail(404, 404, null, "no such endpoint: $method /$path")
        // A reply whose body is a bare string is a document (an agreement's HTML), sent as it is.
        val document = reply.body.isJsonPrimitive && reply.body.asJsonPrimitive.isString
        val bytes = reply.file ?: (if (document) reply.body.asString else reply.body.toString()).toByteArray()
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        if (reply.code == 204) return exchange.sendResponseHeaders(204, -1)
        exchange.responseHeaders.add("Content-Type", if (reply.file != null) "application/pdf" else if (document) "text/html" else "application/json")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        const val HOST_PROPERTY = "app.api.host"

        fun ok(data: JsonElement = JsonNull.INSTANCE) = Reply(200, envelope(data, JsonObject()))

        fun fail(code: Int, statusCode: Int?, errorCode: Int?, message: String, data: JsonElement = JsonNull.INSTANCE): Reply {
            val metadata = JsonObject().apply {
                add("errors", JsonArray().apply { add(message) })
                statusCode?.let { addProperty("statusCode", it) }
                errorCode?.let { addProperty("errorCode", it) }
            }
            return Reply(code, envelope(data, metadata))
        }

        fun json(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
            pairs.forEach { (key, value) ->
                when (value) {
                    null -> add(key, JsonNull.INSTANCE)
                    is JsonElement -> add(key, value)
                    is Number -> addProperty(key, value)
                    is Boolean -> addProperty(key, value)
                    else -> addProperty(key, value.toString())
                }
            }
        }

        private fun envelope(data: JsonElement, metadata: JsonObject) = JsonObject().apply {
            add("data", data)
            add("metadata", metadata)
        }
    }
}
