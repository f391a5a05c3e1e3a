/*
 * Checks that a PIN string contains only digit characters.
 */
package co.fentetia.atlas.auth.pin.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
public class IsPinValidUseCaseImpl @Inject constructor() : IsPinValidUseCase {
    /**
     * An empty string passes because all is true when there are no characters, and isDigit also
     * accepts non-ASCII Unicode digits.
     */
    override fun invoke(pin: String): Boolean = pin.all { it.isDigit() }
}
