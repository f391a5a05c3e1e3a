/*
 * Builds the top-level Serializer value by calling n_2.b with a configuration block. Inside the
 * block, one module builder collects a registration for each of the four DTO base classes, and its
 * result is passed to f only after all four are added.
 */
package co.fentetia.sdui

import Ln.a_2
import Ln.n_2
import Nn.b_2
import Nn.f_2
import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.ElementDTO
import co.fentetia.sdui.dto.RootDTO
import co.fentetia.sdui.dto.ShapeDTO

val Serializer: a_2 = n_2.b {
    d(true)
    e(true)
    c(true)
    val moduleBuilder = f_2()
    with(moduleBuilder) {
        b_2(RootDTO::class, null).run {
            // RootDTO, ElementDTO and ActionDTO each get RootDTO.Unknown, ElementDTO.Unknown or
            // ActionDTO.Unknown through b.
            b { RootDTO.Unknown.serializer() }
            a(moduleBuilder)
        }
        b_2(ElementDTO::class, null).run {
            b { ElementDTO.Unknown.serializer() }
            a(moduleBuilder)
        }
        b_2(ActionDTO::class, null).run {
            b { ActionDTO.Unknown.serializer() }
            a(moduleBuilder)
        }
        // ShapeDTO gets no b block, so it has no Unknown entry like the other three.
        b_2(ShapeDTO::class, null).run {
            a(moduleBuilder)
        }

        f(moduleBuilder.f())
    }
}
