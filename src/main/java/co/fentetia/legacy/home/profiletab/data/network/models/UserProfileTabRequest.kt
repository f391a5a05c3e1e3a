/*
 * Declares the profile tab request by passing the app info and ProfileTabRequestData to
 * BaseServerApiRequest, and adds no members of its own.
 */
package co.fentetia.legacy.home.profiletab.data.network.models

import co.fentetia.legacy.home.data.network.model.ProfileTabRequestData
import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

class UserProfileTabRequest constructor(appInfoData: AppInfoData) :
    BaseServerApiRequest<ProfileTabRequestData>(appInfoData, ProfileTabRequestData)
