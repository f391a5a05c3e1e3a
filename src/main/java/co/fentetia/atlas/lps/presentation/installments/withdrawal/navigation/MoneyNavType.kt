package co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation

import android.os.Bundle

import co.fentetia.common.core.domain.models.Money

import e40.b_2

import navigation.r0

// Navigation type that stores Money as a JSON string.
val MoneyNavType =
    object : r0<Money>(
        false,
    ) {
        @Suppress("DEPRECATION")
        override fun a(
            bundle: Bundle,
            key: String,
        ): Money? {
            // A missing key returns null instead of reaching the serializer.
            return bundle.getString(key)?.let { jsonString: String ->
                b_2.d.b(jsonString, Money.serializer())
            }
        }

        // No null path; the string must be a complete serialized Money.
        override fun d(value: String): Money {
            return b_2.d.b(value, Money.serializer())
        }

        override fun e(
            bundle: Bundle,
            key: String,
            value: Money,
        ) {
            // Same serializer as both reads, so an entry round-trips to an equal Money.
            bundle.putString(key, b_2.d.c(Money.serializer(), value))
        }

        override fun f(value: Money): String {
            return b_2.d.c(Money.serializer(), value)
        }
    }
