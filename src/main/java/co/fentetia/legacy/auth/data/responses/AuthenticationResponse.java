/*
 * Gson-mapped result of an authentication call, with data that can be turned into UserAuthData for
 * either PIN step.
 */
package co.fentetia.legacy.auth.data.responses;

import co.fentetia.atlas.auth.data.dto.UserAuthData;
import co.fentetia.legacy.webapi.responses.BaseResponse;
import co.fentetia.legacy.webapi.responses.BaseResponseData;

import com.google.gson.annotations.SerializedName;

public class AuthenticationResponse extends BaseResponse<AuthenticationResponse.AuthenticationResponseData>
{
	public static class AuthenticationResponseData extends BaseResponseData
	{
		private int numTriesRemaining;
		private long personId;
		private String mnoCode;
		private int pinStatus;
		private boolean loginSuccess;

		/**
		 * The JSON key differs from the field name, so the session id is read from
		 * "peopleSession".
		 */
		@SerializedName("peopleSession")
		private String sessionId;

		public String getMnoCode()
		{
			return mnoCode;
		}

		public int getNumTriesRemaining()
		{
			return numTriesRemaining;
		}

		public long getPersonId()
		{
			return personId;
		}

		public int getPinStatus()
		{
			return pinStatus;
		}

		public String getSessionId()
		{
			return sessionId;
		}

		public boolean isLoginSuccess()
		{
			return loginSuccess;
		}

		/**
		 * Builds the same UserAuthData as toPinEnteredAuthData; the only difference is true
		 * instead of false as the last argument.
		 */
		public UserAuthData toPinConfirmedAuthData(String pinConfirm)
		{
			return new UserAuthData(getPersonId(), getMnoCode(), getSessionId(), pinConfirm, true);
		}

		public UserAuthData toPinEnteredAuthData(String pinEntered)
		{
			return new UserAuthData(getPersonId(), getMnoCode(), getSessionId(), pinEntered, false);
		}
	}
}
