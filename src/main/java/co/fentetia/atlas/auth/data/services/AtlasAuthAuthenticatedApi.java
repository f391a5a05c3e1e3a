package co.fentetia.atlas.auth.data.services;

import co.fentetia.atlas.auth.data.requests.AtlasSetPinRequest;
import co.fentetia.atlas.auth.data.responses.AtlasSetPinResponse;

import cz.b0_2;

import s60.r0;

import w60.a_2;
import w60.p_2;
import w60.s_2;

public interface AtlasAuthAuthenticatedApi {

  /**
   * The PIN is set through the user's password route; the path's {userId} placeholder matches the
   * userId annotation name.
   */
  @p_2("authentication/v3/users/{userId}/password")
  b0_2<r0<AtlasSetPinResponse>> setPin(
      @s_2("userId") String userId, @a_2 AtlasSetPinRequest setPinRequest);
}
