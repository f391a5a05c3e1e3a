/*
 * Module contributed to the ContactUsCardDaggerComponent subgraph; it declares no bindings, so it
 * adds nothing to the graph.
 */
package co.fentetia.atlas.home.sdui.components.contactus

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(ContactUsCardDaggerComponent::class)
interface ContactUsCardDaggerModule {

}
