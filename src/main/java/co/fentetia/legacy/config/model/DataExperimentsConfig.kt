/*
 * Declares no properties, so Gson drops every field inside data_experiments.
 */
package co.fentetia.legacy.config.model

class DataExperimentsConfig
