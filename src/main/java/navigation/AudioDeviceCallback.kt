package navigation

/** Navigation Compose's NavHostController under the renamed name that the security-questions route takes. */
typealias AudioDeviceCallback = androidx.navigation.NavHostController
