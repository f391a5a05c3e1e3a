/*
 * Routes six untyped arguments to one of four OmniApi capture-upload methods, picked by the index
 * given at construction, and returns whatever that method returns. Arguments are cast in order to
 * String, String, Integer unboxed to int, CaptureType, Integer kept boxed, and RequestBody. A
 * wrong type throws ClassCastException, and a null third argument throws NullPointerException when
 * unboxed. The fifth argument stays boxed, so it may be null here.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.api.OmniApi;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import i00.q_2;

import okhttp3.RequestBody;

public final class RemoteFunction6 implements q_2 {
    /**
     * Shared by all four branches. Only the method called on it changes with the index.
     */
    public final OmniApi apiInterface;
    public final int index;

    public RemoteFunction6(OmniApi omniApi, int i) {
        this.index = i;
        this.apiInterface = omniApi;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Object uploadCaptureSecondary;
        Object obj7 = obj;
        Object obj8 = obj2;
        Object obj9 = obj3;
        Object obj10 = obj4;
        Object obj11 = obj5;
        Object obj12 = obj6;
        OmniApi omniApi = this.apiInterface;
        switch (this.index) {
            case 0:
                uploadCaptureSecondary = omniApi.uploadCaptureSecondary((String) obj7, (String) obj8, ((Integer) obj9).intValue(), (CaptureType) obj10, (Integer) obj11, (RequestBody) obj12);
                break;
            case 1:
                uploadCaptureSecondary = omniApi.uploadCapture((String) obj7, (String) obj8, ((Integer) obj9).intValue(), (CaptureType) obj10, (Integer) obj11, (RequestBody) obj12);
                break;
            case 2:
                uploadCaptureSecondary = omniApi.uploadCaptureQuaternary((String) obj7, (String) obj8, ((Integer) obj9).intValue(), (CaptureType) obj10, (Integer) obj11, (RequestBody) obj12);
                break;
            // Index 3 and every value outside 0 to 2 call uploadCaptureTertiary.
            default:
                uploadCaptureSecondary = omniApi.uploadCaptureTertiary((String) obj7, (String) obj8, ((Integer) obj9).intValue(), (CaptureType) obj10, (Integer) obj11, (RequestBody) obj12);
                break;
        }
        return uploadCaptureSecondary;
    }
}
