/*
 * Dagger factory that builds a new questions validator use case on every get call, each with its
 * own new date validator.
 */
package co.fentetia.atlas.auth.accountrecovery.domain;

import co.fentetia.common.utils.validation.DateValidator;

import dagger.internal.Factory;

public final class QuestionsValidatorUseCaseImpl_Factory implements Factory<QuestionsValidatorUseCaseImpl> {
    @Override
    public final QuestionsValidatorUseCaseImpl get() {
        return new QuestionsValidatorUseCaseImpl(new DateValidator());
    }
}
