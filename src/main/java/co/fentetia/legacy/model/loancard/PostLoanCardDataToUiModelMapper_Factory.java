/*
 * Dagger factory for PostLoanCardDataToUiModelMapper, which needs no dependencies, so one shared
 * factory instance hands out a new mapper on every get().
 */
package co.fentetia.legacy.model.loancard;

import dagger.internal.Factory;

public final class PostLoanCardDataToUiModelMapper_Factory implements Factory<PostLoanCardDataToUiModelMapper> {

    /**
     * The holder class defers creating the single factory until create() is first called, and the
     * JVM class-loading rules make that creation happen once.
     */
    private static final class InstanceHolder {
        private static final PostLoanCardDataToUiModelMapper_Factory INSTANCE = new PostLoanCardDataToUiModelMapper_Factory();
    }

    public PostLoanCardDataToUiModelMapper get() {
        return newInstance();
    }

    public static PostLoanCardDataToUiModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PostLoanCardDataToUiModelMapper newInstance() {
        return new PostLoanCardDataToUiModelMapper();
    }
}
