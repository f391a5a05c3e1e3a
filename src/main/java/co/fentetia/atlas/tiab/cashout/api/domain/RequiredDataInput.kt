/*
 * Pairs a required field with its entered text; input is mutable, so edits change this instance in
 * place.
 */
package co.fentetia.atlas.tiab.cashout.api.domain

import android.os.Parcelable

import androidx.annotation.Keep

import co.fentetia.atlas.tiab.cashout.api.RequiredDisbursementData

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RequiredDataInput(
    val requiredData: RequiredDisbursementData,
    var input: String
) : Parcelable
