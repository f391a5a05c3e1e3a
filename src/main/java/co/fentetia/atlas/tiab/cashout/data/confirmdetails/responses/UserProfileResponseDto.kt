/*
 * Wraps a UserProfileData payload and optional metadata in BaseResponseAtlas, with both defaulting
 * to null.
 */
package co.fentetia.atlas.tiab.cashout.data.confirmdetails.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class UserProfileResponseDto(
  data: UserProfileData? = null,
  metadata: ResponseMetaDataAtlas? = null
): BaseResponseAtlas<UserProfileData>(data, metadata)
