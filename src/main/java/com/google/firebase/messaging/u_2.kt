package com.google.firebase.messaging

/** Firebase Messaging's RemoteMessage under the renamed name that the push handlers take. */
typealias u_2 = RemoteMessage
