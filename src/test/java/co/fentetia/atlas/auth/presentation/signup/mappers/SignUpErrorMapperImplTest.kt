package co.fentetia.atlas.auth.presentation.signup.mappers

import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import co.fentetia.atlas.auth.data.datasource.exception.validation.UnsupportedPhoneNumberException
import co.fentetia.atlas.auth.data.datasource.exception.validation.UserInCoolOffException
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The sign-up screen shows the text that this mapper gives for the error of a failed phone
 * verification.
 */
class SignUpErrorMapperImplTest {
    private val mapper = SignUpErrorMapperImpl()

    @Test
    fun `a user in cool-off and a user past the OTP limit get the cool-off text`() {
        val coolOff = ResourceDisplayText(R.string.auth_sign_up_user_in_cool_off)
        assertEquals(coolOff, mapper.map(UserInCoolOffException()))
        assertEquals(coolOff, mapper.map(RequestOtpLimitExceededException()))
    }

    @Test
    fun `an unsupported number shows the server's own message`() {
        assertEquals(StringDisplayText("Only local numbers"), mapper.map(UnsupportedPhoneNumberException("Only local numbers")))
    }

    @Test
    fun `an OTP sent too recently shows the time left`() {
        assertEquals(
            ResourceDisplayText(R.string.auth_sign_up_otp_already_sent_timeout, StringDisplayText("1:05")),
            mapper.map(OtpTimeoutException(65)),
        )
    }

    @Test
    fun `other errors show no text`() {
        assertNull(mapper.map(IllegalStateException("boom")))
        assertNull(mapper.map(null))
    }
}
