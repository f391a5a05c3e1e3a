package androidx.lifecycle

/** AndroidX's MutableLiveData under the renamed name that the KYC and rewards view models hold their state in. */
typealias P<T> = MutableLiveData<T>
