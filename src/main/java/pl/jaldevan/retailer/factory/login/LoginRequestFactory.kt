/*
 * Builds login requests from configuration and the clock alone; the arguments object carries no
 * values and is not read.
 */
package pl.jaldevan.retailer.factory.login

import org.threeten.bp.LocalDateTime
import pl.jaldevan.retailer.configuration.RetailerConfiguration
import pl.jaldevan.retailer.factory.RetailerMessageArguments
import pl.jaldevan.retailer.message.request.RetailerLoginRequest
import pl.jaldevan.transport.shared.message.factory.DomainRequestFactory

/**
 * Builds login requests stamped with the local time and the operator language from
 * configuration.
 */
class LoginRequestFactory(
    private val configuration: RetailerConfiguration
) : DomainRequestFactory<RetailerLoginRequest, RetailerMessageArguments.LoginRequestMessageArguments> {

    /**
     * LocalDateTime.now() reads the system clock in the default time zone on each call, so every
     * login gets its own stamp. toString gives ISO-8601 local text with no zone offset.
     */
    override fun create(arguments: RetailerMessageArguments.LoginRequestMessageArguments): RetailerLoginRequest =
        RetailerLoginRequest(
            dateTime = LocalDateTime.now().toString(),
            operatorLanguage = configuration.operatorLanguage
        )
}
