/*
 * Holds one entry as an id and a name, both required and non-null.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

@Keep
data class FlowIndexItem(val id: String, val name: String)
