/*
 * Error built from three texts joined with space-padded newlines, e.g. "A", "B", "C" gives "A \n B
 * \n C"; as a plain class, equality is by identity.
 */
package co.fentetia.common.errorhandling.presentation

class CustomError(val title: String, val subTitle: String, val buttonText: String): ActionableError(
    message = "$title \n $subTitle \n $buttonText"
)
