/*
 * Types the base server response with UserProfileTabData as its payload and adds no members.
 */
package co.fentetia.legacy.home.profiletab.data.network.models

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class UserProfileTabResponse constructor(): BaseServerApiResponse<UserProfileTabData>()
