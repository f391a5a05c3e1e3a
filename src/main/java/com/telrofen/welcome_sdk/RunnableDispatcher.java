/*
 * Runs one argument-free static completion method picked by kind, so one class can stand in for
 * many no-input actions. Kind 0 calls FaceAnalysisInput$4.completeAction, 1 calls
 * IncodeWelcome.completeAction, 2 to 8 call ActionAdapter finish methods, and any other kind calls
 * ActionAdapter.finishOperation.
 */
package com.telrofen.welcome_sdk;

public final class RunnableDispatcher
implements xy.a_2 {
    /**
     * The only state held; no arguments are passed to the method that runs.
     */
    public final int kind;

    public RunnableDispatcher(int n) {
        this.kind = n;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ActionAdapter.finishOperation();
                return;
            }
            case 8: {
                ActionAdapter.finishWork();
                return;
            }
            case 7: {
                ActionAdapter.finishJob();
                return;
            }
            case 6: {
                ActionAdapter.finishCall();
                return;
            }
            case 5: {
                ActionAdapter.finishRequest();
                return;
            }
            case 4: {
                ActionAdapter.finishStep();
                return;
            }
            case 3: {
                ActionAdapter.finishTask();
                return;
            }
            case 2: {
                ActionAdapter.finishAction();
                return;
            }
            case 1: {
                IncodeWelcome.completeAction();
                return;
            }
            // The empty case 0 falls out of the switch to the call below; every other kind returns
            // inside the switch.
            case 0: 
        }
        FaceAnalysisInput$4.completeAction();
    }
}
