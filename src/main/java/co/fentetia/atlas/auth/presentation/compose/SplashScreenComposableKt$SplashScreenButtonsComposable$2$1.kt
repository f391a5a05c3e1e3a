package co.fentetia.atlas.auth.presentation.compose
