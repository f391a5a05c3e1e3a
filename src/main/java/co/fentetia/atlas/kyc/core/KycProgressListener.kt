package co.fentetia.atlas.kyc.core

interface KycProgressListener
