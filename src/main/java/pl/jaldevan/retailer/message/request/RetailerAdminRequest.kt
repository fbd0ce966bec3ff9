package pl.jaldevan.retailer.message.request

import pl.jaldevan.transport.converter.utls.RetailerAdminExtension
import pl.jaldevan.transport.shared.message.DomainMessage

/**
 * Sends an admin command to the terminal.
 */
data class RetailerAdminRequest(
    val adminExtension: RetailerAdminExtension
) : DomainMessage
