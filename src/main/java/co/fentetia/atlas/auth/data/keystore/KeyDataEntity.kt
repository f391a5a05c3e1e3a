/*
 * Bundles a generated key's alias ID with its Base64 public key and its encoding format.
 */
package co.fentetia.atlas.auth.data.keystore

data class KeyDataEntity(
    val credentialsId: String,
    val publicKeyBase64: String,
    val publicKeyFormat: String,
)
