/*
 * Learn-tab server request; the caller passes the payload, though LearnTabRequestData is a
 * singleton, so only one value fits.
 */
package co.fentetia.legacy.home.learntab.data.network.model

import co.fentetia.legacy.home.data.network.model.LearnTabRequestData
import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

class LearnTabRequest(appInfoData: AppInfoData, data: LearnTabRequestData) :
    BaseServerApiRequest<LearnTabRequestData>(appInfoData, data)
