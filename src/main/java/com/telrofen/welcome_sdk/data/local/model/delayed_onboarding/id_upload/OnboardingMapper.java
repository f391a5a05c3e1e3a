/*
 * Wraps a Kotlin function as an RxJava Function for the ID-upload path. The index picks one of six
 * static IdUploadOnboarding helpers, and each gets the incoming item and the wrapped function. The
 * helper's return value is passed on as is.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_upload;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

public final class OnboardingMapper implements Function {
    public final Function1 function;
    public final int index;

    public OnboardingMapper(Function1 function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        Object c;
        // Indexes 0 and 1 go to helpers on nested lambda classes, and 2 to 4 go to helpers on
        // IdUploadOnboarding itself.
        switch (this.index) {
            case 0:
                c = IdUploadOnboarding.FrontUploadLambda.invokeSingleFunction(obj, function1);
                break;
            case 1:
                c = IdUploadOnboarding.SecondSideLambda.invokePairFunction(obj, function1);
                break;
            case 2:
                c = IdUploadOnboarding.invokeForPair(obj, function1);
                break;
            case 3:
                c = IdUploadOnboarding.invokePairFunction(obj, function1);
                break;
            case 4:
                c = IdUploadOnboarding.invokeMapper(obj, function1);
                break;
            // Index 5 and every value outside 0 to 4 end up here.
            default:
                c = IdUploadOnboarding.invokeForSingle(obj, function1);
                break;
        }
        return c;
    }
}
