package app.lambda2

/** The analytics SDK's client (com.braze.Braze) under the renamed name that BrazeInstance returns. */
typealias BrazeContext = com.braze.Braze
