package co.fentetia.atlas.loans.repayment.directdebit.presentation

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = ClabeMasker::class,
    scope = AppScope::class
)
class ClabeMaskerImpl : ClabeMasker {

    // Masks all but the last four characters, then groups them in fours counted from the end
    override fun maskClabe(clabe: String, mask: Boolean): String =
        clabe.mapIndexed { index, char ->
            val shouldMask = mask && index < clabe.length - 4
            // Inputs of four or fewer characters are never masked. Example: 18 characters ending
            // in 4567 become "•• •••• •••• •••• 4567". The grouping still applies when mask is
            // false.
            if (shouldMask) {
                MASK
            } else {
                char
            }
        }.joinToString("").reversed().chunked(CLABE_CHUNK_SIZE).joinToString(" ").reversed()

    companion object {
        private const val MASK = '•'
        private const val CLABE_CHUNK_SIZE = 4
    }
}
