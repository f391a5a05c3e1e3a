package co.fentetia.atlas.lps.core.data.network.model.response
