/*
 * serializer() returns the TextDtoSerializer2 singleton, a different object from
 * TextDtoSerializer.
 */
package app.rest.model2;

import kotlinx.serialization.KSerializer;

public final class FernDtoSerializer {

    public final KSerializer serializer() {
        return TextDtoSerializer2.INSTANCE;
    }
}
