/*
 * Gson-mapped response whose data reports only whether an OTP was sent.
 */
package co.fentetia.legacy.auth.data.responses;

import co.fentetia.legacy.webapi.responses.BaseResponse;
import co.fentetia.legacy.webapi.responses.BaseResponseData;

public class OtpResponse extends BaseResponse<OtpResponse.OtpResponseData>
{
	public static class OtpResponseData extends BaseResponseData
	{
		private boolean otpSent;

		public boolean isOtpSent()
		{
			return otpSent;
		}
	}
}
