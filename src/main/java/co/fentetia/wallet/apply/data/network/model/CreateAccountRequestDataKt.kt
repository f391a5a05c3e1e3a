/*
 * Holds the default feature name, which Java code sees on the CreateAccountRequestDataKt class.
 */
@file:JvmName("CreateAccountRequestDataKt")

package co.fentetia.wallet.apply.data.network.model

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val CARD_FEATURE_NAME = "card"
