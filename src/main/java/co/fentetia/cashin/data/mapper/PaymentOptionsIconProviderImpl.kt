/*
 * Gives PaymentOptionsIconProvider its Activity-scoped Dagger binding through a class with an
 * injectable no-argument constructor and no members.
 */
package co.fentetia.cashin.data.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = PaymentOptionsIconProvider::class)
internal class PaymentOptionsIconProviderImpl @Inject constructor() : PaymentOptionsIconProvider
