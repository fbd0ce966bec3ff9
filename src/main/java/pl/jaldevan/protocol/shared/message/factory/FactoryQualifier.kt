/*
 * Builds a Koin qualifier from a pair of argument and message classes, so definitions can be told
 * apart by both types.
 */
package pl.jaldevan.protocol.shared.message.factory

import kotlin.reflect.KClass

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName

import pl.jaldevan.transport.shared.message.DomainMessage
import pl.jaldevan.transport.shared.message.factory.MessageArguments

class FactoryQualifier(
    val argType: KClass<out MessageArguments>,
    val messageType: KClass<out DomainMessage>
) : Qualifier {

    /**
     * Joins the two full class names with a colon, so a given pair of classes always yields the
     * same qualifier string.
     */
    override val value: String = "${argType.getFullName()}:${messageType.getFullName()}"
}
