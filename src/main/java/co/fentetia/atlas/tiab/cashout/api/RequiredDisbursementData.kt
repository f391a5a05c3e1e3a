/*
 * Describes one required disbursement field by name, with optional description, default, source,
 * data type and display text; only fieldName is non-null.
 */
package co.fentetia.atlas.tiab.cashout.api

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RequiredDisbursementData(
    val fieldName: String,
    val description: String?,
    val defaultValue: String?,
    val source: String?,
    val dataType: String? = null,
    val title: String? = null,
    val hint: String? = null,
    val subTitle: String? = null
) : Parcelable
