package androidx.activity.result

/** AndroidX's ActivityResultRegistry under the renamed name that the KYC instruction components take. */
typealias d = ActivityResultRegistry
