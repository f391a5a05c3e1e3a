/*
 * Models a Gson-parsed response envelope in which data carries an id and metaData carries errors,
 * executionTime and requestId, with every field nullable.
 */
package co.fentetia.ptp.data.models

import com.google.gson.annotations.SerializedName

data class PtpCreateResponse (
    @SerializedName("data")
    val data: Data?,

    @SerializedName("metaData")
    val metaData: MetaData?
){

    data class Data (
        @SerializedName("id")
        val id: Int?
    )

    data class MetaData (
        @SerializedName("errors")
        val errors: List<String>?,

        @SerializedName("executionTime")
        val executionTime: Int?,

        @SerializedName("requestId")
        val requestId: String?
    )
}
