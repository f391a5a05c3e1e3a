package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.Base64
import javax.imageio.ImageIO
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's cash-in options (rails-abstraction/v3/repayment/{product}/..., part of
 * [StandInServer]): the kinds of place where the user of the session can pay what a product owes,
 * as a plain category list (channel-types) or in sections (sections, each item marked "type"). A store
 * takes a cash payment of at most [PaymentChannelEndpoints.STORE_LIMIT], with its fee: while the loan
 * ("loan") or the line of the product ([LpsEndpoints]) owes more, the stores are listed as not
 * available; a bank transfer takes any amount. Each category opens its list of channels (channel-types/{type}/channels):
 * OXXO and 7-Eleven for the stores, the bank transfer for the transfer. A channel gives the credential to pay an amount
 * of what is owed through it ({product}/{id}/credential): the reference to pay with, at the channel's fee. The bank
 * transfer's category also offers the debit card, paid in the app on the card page whose address its credential gives
 * (card-payment/{reference}, a plain page). The sectioned list also offers the transfer to a phone number's account,
 * whose number the user gives before its credential is asked for.
 * The dynamic QR category (dp_dynamic_qr) opens no channel list: its credential is a QR code of the reference (a PNG in
 * base64, to show and to download) that expires [QR_LIFETIME_MS] after it is made.
 * The older cash-in flow asks for the same categories in its own form (user/repayment/{product}/channel/types), and
 * for the channels of one (user/repayment/{product}/type/{type}/channels).
 */
class CashInEndpoints(private val server: StandInServer) {

    init {
        server.route("GET", "rails-abstraction/v3/repayment/{}/channel-types") { call ->
            categories(call, sectioned = false)
        }
        server.route("GET", "rails-abstraction/v3/repayment/{}/sections") { call ->
            categories(call, sectioned = true)
        }
        server.route("GET", "rails-abstraction/v3/repayment/{}/channel-types/{}/channels") { call -> channels(call) }
        server.route("POST", "rails-abstraction/v3/repayment/{}/{}/credential") { call -> credential(call) }
        server.route("GET", "card-payment/{}") { call ->
            StandInServer.Reply(200, JsonPrimitive("<html><body><h1>Card payment ${call.params[0]}</h1></body></html>"))
        }
        // The older cash-in flow's categories (its where-to-pay screen), each by its kind: the stores, the bank transfer.
        server.route("GET", "rails-abstraction/user/repayment/{}/type/{}/channels") { call ->
            owing(call) { owed ->
                fun channel(id: String, title: String, fee: Long, enabled: Boolean) = json(
                    "channelId" to id, "title" to title, "isEnabled" to enabled, "providerCode" to id, "fee" to server.loans.money(fee),
                )
                val storesTakeIt = owed <= PaymentChannelEndpoints.STORE_LIMIT
                val channels = when (call.params[1]) {
                    "payment_center" -> listOf(
                        channel("mx_oxxo_pay", "OXXO", PaymentChannelEndpoints.STORE_FEE, storesTakeIt),
                        channel("mx_7eleven_openpay", "7-Eleven", PaymentChannelEndpoints.STORE_FEE, storesTakeIt),
                    )
                    "bank" -> listOf(channel("mx_bank_transfer", "Bank transfer", 0, true))
                    else -> return@owing fail(404, 404, null, "no category ${call.params[1]}")
                }
                ok(json("cashType" to call.params[1], "channels" to JsonArray().apply { channels.forEach(::add) }))
            }
        }
        server.route("GET", "rails-abstraction/user/repayment/{}/channel/types") { call ->
            owing(call) { owed ->
                fun type(type: String, name: String, fee: Long, enabled: Boolean) =
                    json("type" to type, "name" to name, "fee" to "$%.2f".format(fee / 100.0), "enabled" to enabled)
                ok(json("types" to JsonArray().apply {
                    add(type("payment_center", "Stores", PaymentChannelEndpoints.STORE_FEE, owed <= PaymentChannelEndpoints.STORE_LIMIT))
                    add(type("bank", "Bank transfer", 0, true))
                }))
            }
        }
    }

    /** The reference to pay an amount (at most what is owed, and at a store at most its limit) through a channel. */
    private fun credential(call: StandInServer.Call): StandInServer.Reply = owing(call) { owed ->
        val userId = server.loans.user(call)!!
        val amount = call.body.getAsJsonObject("amountDue")?.get("amount")?.asLong ?: 0
        if (amount !in 1..owed) return@owing fail(400, 400, null, "the amount is more than what is owed")
        val (title, fee) = when (call.string("cashInChannelId")) {
            "mx_oxxo_pay" -> "OXXO" to PaymentChannelEndpoints.STORE_FEE
            "mx_7eleven_openpay" -> "7-Eleven" to PaymentChannelEndpoints.STORE_FEE
            "mx_bank_transfer" -> "Bank transfer" to 0L
            "mx_debit_card" -> "Debit card" to 0L
            "mx_phone_transfer" -> "Phone transfer" to 0L
            DYNAMIC_QR -> "QR code" to QR_FEE
            else -> return@owing fail(400, 400, null, "the channel is not offered")
        }
        if (fee > 0 && amount > PaymentChannelEndpoints.STORE_LIMIT) return@owing fail(422, 422, null, "a store takes at most 2,000.00 at once")
        val reference = "%06d%08d".format(userId % 1_000_000, call.params[1].toLongOrNull()?.rem(100_000_000) ?: 0)
        ok(json(
            "userId" to userId, "product" to call.params[0], "productItemId" to call.params[1].toLongOrNull(),
            "cashInChannelReceiptData" to json(
                "channelName" to title, "referenceCode" to reference,
                "referenceDetails" to json("reference_number" to reference).apply {
                    if (call.string("cashInChannelId") == "mx_debit_card") addProperty("redirect_url", "${server.url}card-payment/$reference")
                    if (title == "QR code") qrCode(reference)
                },
                "amountToPay" to server.loans.money(amount), "fee" to server.loans.money(fee), "feeDisplayable" to (fee > 0),
            ),
            "credential" to json("rank" to "PRIMARY", "alias" to ""),
        ))
    }

    /** The QR code of [reference], to show and to download, and when it expires. */
    private fun JsonObject.qrCode(reference: String) {
        fun png(size: Int): String {
            val matrix = QRCodeWriter().encode(reference, BarcodeFormat.QR_CODE, size, size)
            val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until size) for (y in 0 until size) image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
            return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
        }
        val expiresAt = Instant.now().plusMillis(QR_LIFETIME_MS)
        addProperty("display", png(240))
        addProperty("download", png(480))
        addProperty("expires_at", expiresAt.toString())
        addProperty("expires_at_epoch", expiresAt.epochSecond)
        addProperty("expiry_time_ms", QR_LIFETIME_MS)
    }

    /** The [reply] to what the product of the call's path owes the user of the session. */
    private fun owing(call: StandInServer.Call, reply: (owed: Long) -> StandInServer.Reply): StandInServer.Reply {
        val userId = server.loans.user(call) ?: return fail(401, null, 401, "no valid session")
        val product = call.params[0]
        val owed = if (product == "loan") {
            server.loans.disbursedLoan(userId)?.let { server.loans.balance(userId, it) }
        } else {
            server.lps.owed(userId, product)
        } ?: return fail(404, 404, null, "nothing of $product to pay")
        return reply(owed)
    }

    /** The channels of a category: the stores, each with its fee and available while they take what is owed, or the bank transfer. */
    private fun channels(call: StandInServer.Call): StandInServer.Reply = owing(call) { owed ->
        val storesTakeIt = owed <= PaymentChannelEndpoints.STORE_LIMIT
        fun channel(id: String, title: String, fee: Long, enabled: Boolean, nextScreen: String = "cashin_form_payment_instructions") = json(
            "channelId" to id, "title" to title, "isEnabled" to enabled, "isPopular" to false, "fee" to server.loans.money(fee),
            "isFeeDisplayable" to (fee > 0), "providerCode" to id, "expectedTime" to "24h",
            "action" to json("nextScreen" to nextScreen), "requiredData" to JsonArray(),
        )
        val channels = when (call.params[1]) {
            "store" -> listOf(
                channel("mx_oxxo_pay", "OXXO", PaymentChannelEndpoints.STORE_FEE, storesTakeIt),
                channel("mx_7eleven_openpay", "7-Eleven", PaymentChannelEndpoints.STORE_FEE, storesTakeIt),
            )
            "bank" -> listOf(channel("mx_bank_transfer", "Bank transfer", 0, true), channel("mx_debit_card", "Debit card", 0, true, "in_app_payment"))
            else -> return@owing fail(404, 404, null, "no category ${call.params[1]}")
        }
        ok(json("cashType" to call.params[1], "channels" to JsonArray().apply { channels.forEach(::add) }))
    }

    /** The transfer to the account of a phone number, whose number the user gives (a channel item of the sectioned list). */
    private fun phoneTransfer() = json(
        "itemType" to "channel", "channelId" to "mx_phone_transfer", "title" to "Phone transfer", "isEnabled" to true,
        "isPopular" to false, "fee" to server.loans.money(0), "feeDisplayable" to false, "providerCode" to "mx_phone_transfer",
        "expectedTime" to "5m", "action" to json("nextScreen" to "ci_edit_account_details"),
        "requiredData" to JsonArray().apply { add(json("fieldName" to "phone_number", "source" to "frontEndPhoneNo", "dataType" to "string")) },
        "channelTypeInfo" to json("type" to "bank", "name" to "Bank transfer"),
    )

    private fun categories(call: StandInServer.Call, sectioned: Boolean): StandInServer.Reply = owing(call) { owed ->
        val storesTakeIt = owed <= PaymentChannelEndpoints.STORE_LIMIT
        fun category(type: String, name: String, fee: Long, enabled: Boolean, nextScreen: String = "channel_list_basic") = json(
            "type" to type, "name" to name, "fee" to "$%.2f".format(fee / 100.0), "feeDisplayable" to (fee > 0),
            "isEnabled" to enabled, "action" to json("nextScreen" to nextScreen),
        ).apply { if (sectioned) addProperty("itemType", "type") }
        fun section(title: String, item: JsonObject) = json("title" to title, (if (sectioned) "items" else "types") to JsonArray().apply { add(item) })
        ok(json(
            "skipChannelCategoryScreen" to false,
            "sections" to JsonArray().apply {
                add(section("Cash", category("store", "Stores", PaymentChannelEndpoints.STORE_FEE, storesTakeIt)))
                add(section("Transfer", category("bank", "Bank transfer", 0, true)))
                if (sectioned) add(json("title" to "By phone", "items" to JsonArray().apply { add(phoneTransfer()) }))
                // The QR's channel and kind come with the category, as the values that its credential asks for.
                add(section("QR", category(DYNAMIC_QR, "QR code", QR_FEE, true, "qr_payment_instructions").apply {
                    add("requiredData", JsonArray().apply {
                        add(json("fieldName" to "cashInChannelId", "defaultValue" to DYNAMIC_QR))
                        add(json("fieldName" to "channelType", "defaultValue" to DYNAMIC_QR))
                    })
                }))
            },
        ))
    }

    companion object {
        const val DYNAMIC_QR = "dp_dynamic_qr"
        const val QR_FEE = 5_00L
        const val QR_LIFETIME_MS = 15 * 60_000L
    }
}
