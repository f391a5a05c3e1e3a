/*
 * Groups device, app and user identifiers; each defaults to the literal text "null", not a Kotlin
 * null, so an omitted value is still a non-null string.
 */
package co.fentetia.atlas.safetynet.data.models

data class NonceData(
        val androidId: String? = "null",
        val appVersion: String? = "null",
        val googleAdId: String? = "null",
        val installerPackageName: String? = "null",
        val phoneNumber: String? = "null",
        val userId: String? = "null"
)
