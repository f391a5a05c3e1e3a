package co.fentetia.m3.theme.models.models
