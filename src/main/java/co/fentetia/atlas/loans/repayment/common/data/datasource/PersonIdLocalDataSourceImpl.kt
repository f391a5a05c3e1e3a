/*
 * Reads the person id from PersonIdStorage. It is bound as PersonIdLocalDataSource in the AppScope
 * graph, unlike the activity-scoped payment data source.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.preferences.PersonIdStorage
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = PersonIdLocalDataSource::class, scope = AppScope::class)
class PersonIdLocalDataSourceImpl @Inject constructor(
    private val personIdStorage: PersonIdStorage
) : PersonIdLocalDataSource {
    /**
     * Reads the storage's value on every call, so later changes to the stored id are seen.
     */
    override fun getPersonId(): Long = personIdStorage.personId
}
