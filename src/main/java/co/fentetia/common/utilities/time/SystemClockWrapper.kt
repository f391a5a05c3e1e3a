package co.fentetia.common.utilities.time

interface SystemClockWrapper
