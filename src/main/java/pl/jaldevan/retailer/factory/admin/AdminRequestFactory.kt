/*
 * Maps AdminRequestMessageArguments into a RetailerAdminRequest. It needs no configuration, so the
 * module constructs it with no arguments.
 */
package pl.jaldevan.retailer.factory.admin

import pl.jaldevan.retailer.factory.RetailerMessageArguments
import pl.jaldevan.retailer.message.request.RetailerAdminRequest
import pl.jaldevan.transport.shared.message.factory.DomainRequestFactory

/**
 * Builds admin requests carrying the caller's admin extension.
 */
class AdminRequestFactory : DomainRequestFactory<RetailerAdminRequest, RetailerMessageArguments.AdminRequestMessageArguments> {

    /**
     * The admin extension is passed on as the same object, with no checks.
     */
    override fun create(arguments: RetailerMessageArguments.AdminRequestMessageArguments): RetailerAdminRequest =
        RetailerAdminRequest(
            adminExtension = arguments.adminExtension
        )
}
