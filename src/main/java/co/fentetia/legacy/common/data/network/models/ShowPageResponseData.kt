/*
 * Page payload of a type string plus typed content, either of which may be null when absent.
 */
package co.fentetia.legacy.common.data.network.models

import com.google.gson.annotations.SerializedName

data class ShowPageResponseData<out T>(
        @SerializedName("type")
        val type: String?,
        @SerializedName("content")
        val content: T?)
