/*
 * Receives credential results over Binder: onTransact unmarshals a Status and an optional response
 * for each transaction code, checks that the parcel is fully consumed, then calls the matching
 * result method. That method hands both values to the dispatcher only when the stub was built for
 * that response type, and any other pairing throws UnsupportedOperationException.
 */
package miretra

import android.os.BadParcelableException
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import com.google.android.gms.common.api.Status
import gms.callbacks.ResultCallback
import gms.results.ResultDispatcher
import miretra.responses.BooleanParams
import miretra.responses.CreateCredentialResponse
import miretra.responses.DigitalCredentialResponse
import miretra.responses.EmptyResponse
import miretra.responses.GetCredentialResponse
import parcelutils.ParcelUtils

/**
 * responseType fixes which result method may deliver: 0 for register, 1 for create, 2 for get;
 * callback receives whatever is delivered.
 */
internal class IdentityCredentialCallbackStub(
    val responseType: Int,
    val callback: ResultCallback<*>
) : Binder(), CredentialCallbacks, IInterface {
    /**
     * Attaching the descriptor makes interfaceDescriptor return it, which is what enforceInterface
     * checks in onTransact, and lets a same-process queryLocalInterface return this object.
     */
    init {
        attachInterface(
            this,
            "com.google.android.gms.miretra.internal.IIdentityCredentialCallbacks"
        )
    }

    override fun onCreateCredentialResult(status: Status, response: CreateCredentialResponse?) {
        when (responseType) {
            1 -> ResultDispatcher.deliver(status, response, callback)
            else -> throw UnsupportedOperationException()
        }
    }

    override fun onGetCredentialResult(status: Status, response: GetCredentialResponse?) {
        when (responseType) {
            2 -> ResultDispatcher.deliver(status, response, callback)
            else -> throw UnsupportedOperationException()
        }
    }

    override fun asBinder(): IBinder = this

    override fun onRegisterResult(status: Status, response: BooleanParams?) {
        when (responseType) {
            0 -> ResultDispatcher.deliver(status, response, callback)
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Codes above 16777215, the highest user transaction code, go to Binder's own handling;
     * unrecognized codes at or below it return false.
     */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code > 16777215) {
            return super.onTransact(code, data, reply, flags)
        }
        // Throws unless the caller wrote this same interface token at the start of the parcel.
        data.enforceInterface(interfaceDescriptor)
        return when (code) {
            // Reads must follow the sender's write order, Status first and then the nullable
            // response. Note that transaction code 3 routes to onRegisterResult, which needs
            // responseType 0.
            1 -> {
                val resp1 = ParcelUtils.readParcelable(data, Status.CREATOR) as Status
                val resp2 = ParcelUtils.readParcelable(data, CreateCredentialResponse.CREATOR) as CreateCredentialResponse?
                enforceNoRemainingData(data)
                onCreateCredentialResult(resp1, resp2)
                true
            }
            2 -> {
                val resp1 = ParcelUtils.readParcelable(data, Status.CREATOR) as Status
                val resp2 = ParcelUtils.readParcelable(data, GetCredentialResponse.CREATOR) as GetCredentialResponse?
                enforceNoRemainingData(data)
                onGetCredentialResult(resp1, resp2)
                true
            }
            3 -> {
                val resp1 = ParcelUtils.readParcelable(data, Status.CREATOR) as Status
                val resp2 = ParcelUtils.readParcelable(data, BooleanParams.CREATOR) as BooleanParams?
                enforceNoRemainingData(data)
                onRegisterResult(resp1, resp2)
                true
            }
            // Codes 4 and 5 still read and verify the whole parcel before throwing, so a malformed
            // parcel surfaces as BadParcelableException rather than UnsupportedOperationException.
            4 -> {
                val resp1 = ParcelUtils.readParcelable(data, Status.CREATOR) as Status
                val resp2 = ParcelUtils.readParcelable(data, DigitalCredentialResponse.CREATOR) as DigitalCredentialResponse?
                enforceNoRemainingData(data)
                throw UnsupportedOperationException()
            }
            5 -> {
                val resp1 = ParcelUtils.readParcelable(data, Status.CREATOR) as Status
                val resp2 = ParcelUtils.readParcelable(data, EmptyResponse.CREATOR) as EmptyResponse?
                enforceNoRemainingData(data)
                throw UnsupportedOperationException()
            }
            else -> false
        }
    }

    companion object {
        @JvmStatic
        fun enforceNoRemainingData(parcel: Parcel) {
            ParcelUtils.MARKER
            val remaining = parcel.dataAvail()
            if (remaining > 0) {
                throw BadParcelableException("Parcel data not fully consumed, unread size: $remaining")
            }
        }
    }
}
