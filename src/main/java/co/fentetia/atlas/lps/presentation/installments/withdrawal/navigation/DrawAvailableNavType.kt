/*
 * Maps the DrawAvailableData type to a custom navigation type so it can travel as a typed
 * navigation argument. The value is written into bundles and route strings as JSON and decoded
 * with the same serializer.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation

import android.os.Bundle

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData

import kotlinx.serialization.json.Json

import androidx.navigation.NavType

import kotlin.reflect.typeOf

// Navigation type that stores DrawAvailableData as a JSON string.
val drawAvailableNavTypeMap =
    mapOf(
        typeOf<DrawAvailableData>() to
            object : NavType<DrawAvailableData>(
                false,
            ) {
                @Suppress("DEPRECATION")
                override fun get(
                    bundle: Bundle,
                    key: String,
                ): DrawAvailableData? {
                    // A missing key gives null instead of an error. Text in the bundle that is not
                    // valid DrawAvailableData JSON makes decodeFromString throw.
                    return bundle.getString(key)?.let { jsonString: String ->
                        Json.decodeFromString(DrawAvailableData.serializer(), jsonString)
                    }
                }

                // Reads an argument that arrives as route text. The text must be JSON in the form
                // that serializeAsValue writes, or decoding throws.
                override fun parseValue(value: String): DrawAvailableData {
                    return Json.decodeFromString(DrawAvailableData.serializer(), value)
                }

                override fun put(
                    bundle: Bundle,
                    key: String,
                    value: DrawAvailableData,
                ) {
                    // Writes the value as a JSON string so that get can read it back with
                    // getString.
                    bundle.putString(key, Json.encodeToString(DrawAvailableData.serializer(), value))
                }

                override fun serializeAsValue(value: DrawAvailableData): String {
                    return Json.encodeToString(DrawAvailableData.serializer(), value)
                }
            },
    )
