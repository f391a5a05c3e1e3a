/*
 * Exposes a stored Function1 as an RxJava Function and chooses the helper by kind. Kinds 0 to 3 go
 * to FaceAnalysisInput, 4 to 12 go to GeoPoint invoke helpers, and any other kind goes to
 * GeoPoint.invokeMapper. Whatever the chosen helper returns becomes the result of apply.
 */
package com.telrofen.welcome_sdk;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements io.reactivex.functions.Function {
    public final int kind;
    public final Function1 function;

    public MappingFunction(Function1 function, int n) {
        this.kind = n;
        this.function = function;
    }

    @Override
    public final Object apply(Object object) {
        // Cases run from 12 down to 0 and each one returns, so only kinds outside 0 to 12, such as
        // 13 or -1, reach the trailing invokeMapper call.
        switch (this.kind) {
            case 12: {
                return GeoPoint.invokeLambda(object, this.function);
            }
            case 11: {
                return GeoPoint.invokeMaybe(object, this.function);
            }
            case 10: {
                return GeoPoint.invokeSingle(object, this.function);
            }
            case 9: {
                return GeoPoint.invokeCompletable(object, this.function);
            }
            case 8: {
                return GeoPoint.invokeFlow(object, this.function);
            }
            case 7: {
                return GeoPoint.invokeSingleResult(object, this.function);
            }
            case 6: {
                return GeoPoint.invokePairResult(object, this.function);
            }
            case 5: {
                return GeoPoint.invokePair(object, this.function);
            }
            case 4: {
                return GeoPoint.invokeOnce(object, this.function);
            }
            case 3: {
                return FaceAnalysisInput.dispatchSingle(object, this.function);
            }
            case 2: {
                return FaceAnalysisInput.applyFunction(object, this.function);
            }
            case 1: {
                return FaceAnalysisInput.applySingle(object, this.function);
            }
            case 0: {
                return FaceAnalysisInput.mapTriple(object, this.function);
            }
        }
        return GeoPoint.invokeMapper(object, this.function);
    }
}
