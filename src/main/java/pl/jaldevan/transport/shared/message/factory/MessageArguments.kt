package pl.jaldevan.transport.shared.message.factory

/**
 * Marker for the arguments a DomainRequestFactory builds its message from.
 */
interface MessageArguments
