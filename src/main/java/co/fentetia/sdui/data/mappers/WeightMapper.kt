/*
 * Copies the weight value and fill flag unchanged into the layout-prop Weight.
 */
package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.sdui.dto.props.WeightDTO

fun WeightDTO.toWeight(): Weight = Weight(value = this.value, fill = this.fill)
