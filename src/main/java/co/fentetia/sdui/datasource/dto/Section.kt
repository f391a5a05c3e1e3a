package co.fentetia.sdui.datasource.dto

/**
 * Marker interface for sections in a server-driven UI response.
 */
public interface Section
