package com.telrofen.welcome_sdk.data.local

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.crypto.tink.Aead
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException

class EncryptedPreferencesSerializer(
    private val aead: Aead
) : Serializer<EncryptedStoreData> {

    private val defaultData: EncryptedStoreData = EncryptedStoreData()

    override val defaultValue: EncryptedStoreData
        get() = defaultData

    override suspend fun readFrom(input: InputStream): EncryptedStoreData {
        val ciphertext = input.readBytes()
        if (ciphertext.isEmpty()) {
            return defaultData
        }

        return try {
            val plaintext = aead.decrypt(ciphertext, ASSOCIATED_DATA)
            json.decodeFromString(
                EncryptedStoreData.serializer(),
                plaintext.decodeToString()
            )
        } catch (error: GeneralSecurityException) {
            throw CorruptionException(
                message = "Failed to decrypt encrypted preferences data store",
                cause = error
            )
        } catch (error: SerializationException) {
            throw CorruptionException(
                message = "Failed to deserialize encrypted preferences data store",
                cause = error
            )
        }
    }

    override suspend fun writeTo(t: EncryptedStoreData, stream: OutputStream) {
        encryptAndWrite(t, stream)
    }

    private suspend fun encryptAndWrite(
        data: EncryptedStoreData,
        stream: OutputStream
    ) {
        val plaintext = json.encodeToString(
            serializer = EncryptedStoreData.serializer(),
            value = data
        ).toByteArray(Charsets.UTF_8)

        val ciphertext = try {
            aead.encrypt(plaintext, ASSOCIATED_DATA)
        } catch (error: GeneralSecurityException) {
            throw CorruptionException(
                message = "Failed to encrypt encrypted preferences data store",
                cause = error
            )
        }

        withContext(Dispatchers.IO) {
            stream.write(ciphertext)
        }
    }

    companion object {
        private val json = Json {
            ignoreUnknownKeys = true
        }

        // Associated data bound to every encrypted payload
        private val ASSOCIATED_DATA = "acme-prefs-v1".toByteArray(Charsets.UTF_8)
    }
}
