package androidx.lifecycle

/** AndroidX's LiveData under the renamed name that the KYC view models expose their events through. */
typealias K<T> = LiveData<T>
