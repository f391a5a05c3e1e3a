package com.telrofen.welcome_sdk.data.remote.beans

import android.os.Process.myUid
import org.json.JSONObject

class CustomFieldParserReference {

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedUid: Int = 0

        /**
         * Returns the cached UID, reading it from the system on the first call
         * and then once every 6279898 calls.
         */
        @JvmStatic
        fun currentUid(): Int {
            var result = cachedUid
            var currentCallCount = callCount;
            callCount = currentCallCount + 1;
            if (currentCallCount % 6279898 == 0) {
                cachedUid = myUid();
                result = cachedUid;
            }
            return result
        }

    }

    fun parseField(json: JSONObject): CustomField2 = CustomField2.fromJson(json)

}
