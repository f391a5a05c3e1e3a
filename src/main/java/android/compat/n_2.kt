package android.compat

/** AndroidX's ComponentActivity (a lifecycle and view-model store owner) under the renamed name that the MVP helpers and view-model providers take. */
typealias n_2 = androidx.activity.ComponentActivity
