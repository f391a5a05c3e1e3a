/*
 * Turns messaging credentials into a network configuration. The channel key is Base64-decoded into
 * JSON and parsed as a channel config. Its URL is cut down to scheme and authority to form the
 * base URL, and any decode or parse failure reaches buildConfig callers as InvalidChannelKey.
 */
package app.messaging2

import android.net.Uri
import android.os.Build
import app.network.NetworkConfig
import kotlinx.serialization.json.Json
import okio.ByteString.Companion.decodeBase64
import serialization2.ChannelConfig
import zendesk.android.internal.ZendeskError

internal object CredentialsHelper {
  @Throws(ZendeskError.InvalidChannelKey::class)
  internal fun buildConfig(credentials: MessagingCredentials): NetworkConfig {
    // Unknown JSON keys are ignored, so extra fields in the decoded key do not fail parsing; a
    // null result means the key was unusable.
    val channelConfig =
      parseChannelConfig(credentials, Json { ignoreUnknownKeys = true })
        ?: throw ZendeskError.InvalidChannelKey

    val uri = Uri.parse(channelConfig.url)
    val encodedAuthority = uri.encodedAuthority
    val scheme = uri.scheme
    val baseUrl = Uri.Builder().scheme(scheme).encodedAuthority(encodedAuthority).build().toString()
    val androidOsVersion = Build.VERSION.RELEASE ?: ""
    return NetworkConfig(credentials, baseUrl, androidOsVersion)
  }

  /**
   * Decodes the Base64 [MessagingCredentials.channelKey] and parses the result into a [ChannelConfig].
   * Returns null if decoding or parsing fails.
   */
  internal fun parseChannelConfig(
    credentials: MessagingCredentials,
    json: Json
  ): ChannelConfig? {
    // runCatching also catches the InvalidChannelKey thrown for bad Base64, so that case returns
    // null just like a serialization failure.
    return runCatching {
      val jsonString =
        credentials.channelKey.decodeBase64()?.utf8()
          ?: throw ZendeskError.InvalidChannelKey

      json.decodeFromString(
        string = jsonString,
        deserializer = ChannelConfig.serializer()
      )
    }.getOrNull()
  }
}
