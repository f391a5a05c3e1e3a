/*
 * Dagger factory that builds a LoanCardImprovedToUiModelMapper from three injected dependencies.
 * It keeps one Provider for each of Context, SecuritySettings and DueDateFormatter. Each get()
 * asks every provider for a value and passes them to newInstance, which constructs a new mapper,
 * so no mapper is cached here.
 */
package co.fentetia.legacy.model.loancard;

import android.content.Context;

import co.fentetia.datetime.DueDateFormatter;
import co.fentetia.preferences.SecuritySettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoanCardImprovedToUiModelMapper_Factory implements Factory<LoanCardImprovedToUiModelMapper> {
    private final Provider<Context> contextProvider;
    private final Provider<DueDateFormatter> dueDateFormatterProvider;
    private final Provider<SecuritySettings> securitySettingsProvider;

    /**
     * The parameters come as context, security settings, then formatter, which is not the order
     * the fields are declared in; callers of create and this constructor must follow the parameter
     * order.
     */
    public LoanCardImprovedToUiModelMapper_Factory(Provider<Context> contextProvider, Provider<SecuritySettings> securitySettingsProvider, Provider<DueDateFormatter> dueDateFormatterProvider) {
        this.contextProvider = contextProvider;
        this.securitySettingsProvider = securitySettingsProvider;
        this.dueDateFormatterProvider = dueDateFormatterProvider;
    }

    /**
     * Providers are read in the order context, security settings, formatter, matching the mapper
     * constructor's parameter order.
     */
    public LoanCardImprovedToUiModelMapper get() {
        return newInstance(this.contextProvider.get(), this.securitySettingsProvider.get(), this.dueDateFormatterProvider.get());
    }

    public static LoanCardImprovedToUiModelMapper_Factory create(Provider<Context> contextProvider, Provider<SecuritySettings> securitySettingsProvider, Provider<DueDateFormatter> dueDateFormatterProvider) {
        return new LoanCardImprovedToUiModelMapper_Factory(contextProvider, securitySettingsProvider, dueDateFormatterProvider);
    }

    /**
     * Static entry point that builds a mapper directly from ready values without going through any
     * provider.
     */
    public static LoanCardImprovedToUiModelMapper newInstance(Context context, SecuritySettings securitySettings, DueDateFormatter dueDateFormatter) {
        return new LoanCardImprovedToUiModelMapper(context, securitySettings, dueDateFormatter);
    }
}
