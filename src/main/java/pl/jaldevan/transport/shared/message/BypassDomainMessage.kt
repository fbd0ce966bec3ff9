package pl.jaldevan.transport.shared.message

/**
 * Carries raw text that is sent to the terminal unchanged, bypassing the message factories.
 */
data class BypassDomainMessage(
    val unknownRawMessage: String
) : DomainMessage
