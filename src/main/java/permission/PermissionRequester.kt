package permission

/** The required-extras check under the package that the wallet payment's amount screen imports it from. */
typealias PermissionRequester = extras.PermissionRequester
