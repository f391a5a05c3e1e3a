/*
 * Serializes a checksum manifest to JSON with its version, its generation time and, under the
 * subclass's entry key, each message ID mapped to an object holding its xxhash64 value. toJson
 * needs the instance to be a NamedChecksumManifest.
 */
package app.core2

import org.json.JSONObject

abstract class MessageChecksumManifest(val version: Int, val generatedAt: Long, val messageIdentifierToChecksumMap: Map<String, String>) {
    fun toJson(): JSONObject {
        val checksumsJson = JSONObject()
        for ((messageId, hash) in messageIdentifierToChecksumMap) {
            checksumsJson.put(messageId, JSONObject().put("xxhash64", hash))
        }

        return JSONObject()
            .put("version", version)
            .put("generated_at", generatedAt)
            .put((this as NamedChecksumManifest).entryKey, checksumsJson)
    }
    companion object
}
