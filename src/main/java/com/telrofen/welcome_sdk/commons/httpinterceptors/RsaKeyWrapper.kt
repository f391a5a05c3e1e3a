package com.telrofen.welcome_sdk.commons.httpinterceptors

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.extensions.toEncodedString
import org.json.JSONObject
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

object RsaKeyWrapper {


    fun randomBytes(numberOfBytes: Int): ByteArray {
        val bytes = ByteArray(numberOfBytes)
        val rng = SecureRandom()
        rng.nextBytes(bytes)
        return bytes
    }

    fun generateAesKey(): SecretKey{
        val key = generateKeyOfSize(256)
        return key

    }

    fun nextRandomIv(): ByteArray {
        val iv = randomBytes(16)
        return iv
    }

    private fun generateKeyOfSize(numberOfBits: Int): SecretKey {
        val keyGen = KeyGenerator.getInstance("AES")
        keyGen.init(256)
        val key = keyGen.generateKey()
        return key

    }

    fun wrapKeyAndIv(key: SecretKey, iv: ByteArray, publicKey: PublicKey): EncryptedPair {
        val sha1 =
            IncodeWelcome.getInstance().internalConfig.e2eEncryptionAlgorithm == SessionConfig.E2eEncryptionAlgorithm.SHA1
        val mgf1 = if (sha1) MGF1ParameterSpec.SHA1 else MGF1ParameterSpec.SHA256
        val oaepParams =
            OAEPParameterSpec("SHA-256", "", mgf1, PSource.PSpecified.DEFAULT)
        val cipher = Cipher.getInstance("")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams)
        val encryptedKey = cipher.doFinal(key.encoded)
        val encryptedIv = cipher.doFinal(iv)
        return EncryptedPair(encryptedKey, encryptedIv)
    }

    fun toJson(pair: EncryptedPair): JSONObject {
        val obj = JSONObject()
        obj.put("encryptedKey", pair.key.toEncodedString())
        obj.put("encryptedIv", pair.iv.toEncodedString())
        return obj
    }
}
