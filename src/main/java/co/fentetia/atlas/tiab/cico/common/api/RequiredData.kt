/*
 * Parcelable description of one input field: fieldName is required, description must be passed but
 * may be null, and all other properties default to null.
 */
package co.fentetia.atlas.tiab.cico.common.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequiredData(
    val fieldName: String,
    val description: String?,
    val defaultValue: String? = null,
    val source: String? = null,
    val dataType: String? = null,
    val title: String? = null,
    val hint: String? = null,
    val subTitle: String? = null
) : Parcelable
