/*
 * Declares the callbacks a host implements for the open-settings action and for a dialog closed
 * without the permission.
 */
package com.telrofen.welcome_sdk.ui.permissions

import com.telrofen.welcome_sdk.commons.exceptions.IncodeException

class PermissionsMandatoryContract {

    interface View {
        fun onBtnOpenSettingsClicked()

        fun onPermissionMandatoryDialogClosed(permissionException: IncodeException.PermissionNotGranted)
    }
}
