package co.fentetia.atlas.lps.core.data.dto
