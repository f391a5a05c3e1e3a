/*
 * Shared Json settings for the wallet client: parsing is lenient and unknown keys are skipped.
 */
package co.fentetia.api.client.wallet

import co.fentetia.api.client.wallet.service.model.AccountResponse
import co.fentetia.api.client.wallet.service.model.AccountStatusUnknown
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val Serializer = Json {
    isLenient = true
    ignoreUnknownKeys = true
    serializersModule = SerializersModule {
        polymorphic(AccountResponse::class) {
            // An AccountResponse whose type discriminator matches no registered subtype decodes as
            // AccountStatusUnknown instead of throwing.
            defaultDeserializer {
                AccountStatusUnknown.serializer()
            }
        }
    }
}
