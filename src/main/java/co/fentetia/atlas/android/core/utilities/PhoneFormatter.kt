package co.fentetia.atlas.android.core.utilities

import android.content.Context
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl

class PhoneFormatter(context: Context, config: AuthConfig) {
    /**
     * phoneNumberFormat is read once, at construction. The formatter keeps whatever format the
     * config held then.
     */
    val formatter = PhoneNumberFormatterImpl(context, config.phoneNumberFormat)
}
