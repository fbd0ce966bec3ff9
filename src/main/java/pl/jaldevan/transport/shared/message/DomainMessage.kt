package pl.jaldevan.transport.shared.message

/**
 * Marker for every message the client sends to the terminal.
 */
interface DomainMessage
