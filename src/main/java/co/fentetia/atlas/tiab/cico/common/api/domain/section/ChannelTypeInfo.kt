/*
 * Parcelable category type and name, which a Channel may optionally carry.
 */
package co.fentetia.atlas.tiab.cico.common.api.domain.section

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ChannelTypeInfo(
    val categoryType: String,
    val categoryName: String
): Parcelable
