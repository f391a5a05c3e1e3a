/*
 * Supplies TalaSnackBarLambda.INSTANCE whenever its serializer is requested.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class SpacerPageLambda {
    public final KSerializer serializer() {
        return TalaSnackBarLambda.INSTANCE;
    }
}
