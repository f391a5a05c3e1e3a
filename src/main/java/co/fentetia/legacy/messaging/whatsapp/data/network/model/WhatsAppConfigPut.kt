package co.fentetia.legacy.messaging.whatsapp.data.network.model
