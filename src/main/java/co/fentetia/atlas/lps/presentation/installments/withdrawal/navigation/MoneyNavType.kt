/*
 * Defines a navigation argument type for Money that stores values as JSON in both bundles and
 * route strings. Money's serializer is used in each direction, so what put or serializeAsValue
 * writes is what get or parseValue reads back. The constructor argument false marks the type as
 * not allowing null values, yet get still returns null when the key is absent.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation

import android.os.Bundle

import co.fentetia.common.core.domain.models.Money

import kotlinx.serialization.json.Json

import androidx.navigation.NavType

// Navigation type that stores Money as a JSON string.
val moneyNavType =
    object : NavType<Money>(
        false,
    ) {
        @Suppress("DEPRECATION")
        override fun get(
            bundle: Bundle,
            key: String,
        ): Money? {
            // A missing key gives null. Bundle text that is not valid Money JSON makes
            // decodeFromString throw.
            return bundle.getString(key)?.let { jsonString: String ->
                Json.decodeFromString(Money.serializer(), jsonString)
            }
        }

        // Route text must be JSON in the form that serializeAsValue writes, or decoding throws.
        override fun parseValue(value: String): Money {
            return Json.decodeFromString(Money.serializer(), value)
        }

        override fun put(
            bundle: Bundle,
            key: String,
            value: Money,
        ) {
            bundle.putString(key, Json.encodeToString(Money.serializer(), value))
        }

        override fun serializeAsValue(value: Money): String {
            return Json.encodeToString(Money.serializer(), value)
        }
    }
