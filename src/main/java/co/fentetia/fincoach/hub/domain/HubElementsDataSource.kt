package co.fentetia.fincoach.hub.domain

import co.fentetia.hubdata.domain.repository.FinCoachHubRepository

/** The hub repository under the name that its server data source implements. */
interface HubElementsDataSource : FinCoachHubRepository
