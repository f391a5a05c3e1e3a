/*
 * Dagger factory for the OTP screen mapper: each get call pulls a phone number formatter and a
 * number format from its two providers and passes both into a new mapper.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers;

import co.fentetia.atlas.dagger.PhoneNumberFormatModule_ProvideNumberFormatFactory;
import co.fentetia.common.core.domain.models.PhoneNumberFormat;
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter;
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyOtpScreenUiModelMapperImpl_Factory implements Factory<VerifyOtpScreenUiModelMapperImpl> {
    public final Provider formatterProvider;
    public final Provider formatProvider;

    /**
     * The concrete factories are stored under the raw Provider type, so get needs casts to recover
     * the formatter and format types.
     */
    public VerifyOtpScreenUiModelMapperImpl_Factory(PhoneNumberFormatterImpl_Factory formatterProvider, PhoneNumberFormatModule_ProvideNumberFormatFactory formatProvider) {
        this.formatterProvider = formatterProvider;
        this.formatProvider = formatProvider;
    }

    @Override
    public final VerifyOtpScreenUiModelMapperImpl get() {
        // Both providers are queried on every call; a provider that yields some other type fails
        // here with a ClassCastException.
        return new VerifyOtpScreenUiModelMapperImpl((PhoneNumberFormatter) this.formatterProvider.get(), (PhoneNumberFormat) this.formatProvider.get());
    }
}
