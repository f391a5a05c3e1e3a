package co.fentetia.sdui.data.mappers
