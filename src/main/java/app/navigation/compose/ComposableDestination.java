/*
 * A navigation destination that keeps the Invokable4 content it was built with, handing the
 * navigator to its base class.
 */
package app.navigation.compose;

import app.functions.Invokable4;

public final class ComposableDestination extends androidx.navigation.i_2 {
    public final Invokable4 content;

    public ComposableDestination(FaceAnalysisInput navigator, Invokable4 content) {
        super(navigator);
        this.content = content;
    }
}
