package co.fentetia.atlas.logger

class CrashlyticsCrashReporter
