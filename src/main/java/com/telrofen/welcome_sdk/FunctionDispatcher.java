/*
 * Turns a stored Function1 into an RxJava Function whose apply result comes from one of thirty
 * static mapping helpers chosen by kind. Kinds 0 to 11 call mappers spread over several classes,
 * 12 to 25 call IncodeWelcome and its Companion, 26 and 27 call IncodeWelcome$Mappers, and 28 and
 * every remaining value call ActionAdapter. The helper's return value goes straight back to the
 * caller.
 */
package com.telrofen.welcome_sdk;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements io.reactivex.functions.Function {
    /**
     * Constant for the object's life and read on every apply call, so one instance maps every
     * element with the same helper.
     */
    public final int kind;
    public final Function1 function;

    public FunctionDispatcher(Function1 function, int n) {
        this.kind = n;
        this.function = function;
    }

    @Override
    public final Object apply(Object object) {
        // This switch has no default label. Any kind with no case, meaning below 0 or above 28,
        // exits the switch and is handled by adaptResult.
        switch (this.kind) {
            // Each case returns directly, so no case can fall into the next; for example, kind 13
            // returns IncodeWelcome.mapItem(object, function).
            case 0: {
                return IncodeWelcome$Companion$5.mapValue(object, this.function);
            }
            case 1: {
                return FaceAnalysisInput$4.mapValue(object, this.function);
            }
            case 2: {
                return FaceAnalysisInput$4.mapItem(object, this.function);
            }
            case 3: {
                return FaceAnalysisInput$4$2.mapValue(object, this.function);
            }
            case 4: {
                return FaceAnalysisInput$4$5.mapValue(object, this.function);
            }
            case 5: {
                return FaceMatchMapper.mapValue(object, this.function);
            }
            case 6: {
                return SessionSyncMapper.mapValue(object, this.function);
            }
            case 7: {
                return ScanStepChainMapper.mapValue(object, this.function);
            }
            case 8: {
                return ScanStepChainMapper.mapItem(object, this.function);
            }
            case 9: {
                return ScanResultMapper.mapValue(object, this.function);
            }
            case 10: {
                return ScanListMapper.mapValue(object, this.function);
            }
            case 11: {
                return ScanItemMapper.mapValue(object, this.function);
            }
            case 12: {
                return IncodeWelcome.mapValue(object, this.function);
            }
            case 13: {
                return IncodeWelcome.mapItem(object, this.function);
            }
            case 14: {
                return IncodeWelcome.mapEvent(object, this.function);
            }
            case 15: {
                return IncodeWelcome.mapResult(object, this.function);
            }
            case 16: {
                return IncodeWelcome.mapUpdate(object, this.function);
            }
            case 17: {
                return IncodeWelcome.mapElement(object, this.function);
            }
            case 18: {
                return IncodeWelcome.mapData(object, this.function);
            }
            case 19: {
                return IncodeWelcome.mapPayload(object, this.function);
            }
            case 20: {
                return IncodeWelcome.mapResponse(object, this.function);
            }
            case 21: {
                return IncodeWelcome.mapOutput(object, this.function);
            }
            case 22: {
                return IncodeWelcome.mapState(object, this.function);
            }
            case 23: {
                return IncodeWelcome.mapChange(object, this.function);
            }
            case 24: {
                return IncodeWelcome.mapEntry(object, this.function);
            }
            case 25: {
                return IncodeWelcome.Companion.mapValue(object, this.function);
            }
            case 26: {
                return IncodeWelcome$Mappers.mapValue(object, this.function);
            }
            case 27: {
                return IncodeWelcome$Mappers.mapItem(object, this.function);
            }
            case 28: {
                return ActionAdapter.adaptValue(object, this.function);
            }
        }
        return ActionAdapter.adaptResult(object, this.function);
    }
}
