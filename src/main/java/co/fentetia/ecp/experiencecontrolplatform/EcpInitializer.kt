package co.fentetia.ecp.experiencecontrolplatform

/**
 * Describes ECP initializers.
 * ECP initializers aim to initialize the necessary dependencies for the client.
 */
interface EcpInitializer
