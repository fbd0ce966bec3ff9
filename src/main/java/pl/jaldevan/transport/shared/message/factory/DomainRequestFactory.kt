package pl.jaldevan.transport.shared.message.factory

import pl.jaldevan.transport.shared.message.DomainMessage

/**
 * Builds one kind of domain message from its arguments.
 */
interface DomainRequestFactory<out M : DomainMessage, in A : MessageArguments> {
    /**
     * The variance lets a factory stand in where a wider message type or a narrower argument type
     * is expected.
     */
    fun create(arguments: A): M
}
