package pl.jaldevan.client.sdk.extension

import pl.jaldevan.transport.shared.message.BypassDomainMessage
import pl.jaldevan.transport.shared.message.DomainMessage

/**
 * Raw text the terminal knows as a heartbeat.
 */
const val HEART_BEAT_MESSAGE = "HEARTBEAT"

/**
 * Tells heartbeats apart from other messages: a heartbeat is a raw message whose text is
 * HEART_BEAT_MESSAGE.
 */
interface HeartBeatFunctionalityChecker {

    /**
     * The comparison is exact and case-sensitive, so "heartbeat" or "HEARTBEAT " are sent as
     * ordinary messages.
     */
    fun DomainMessage.isHeartBeat(): Boolean =
        this is BypassDomainMessage && unknownRawMessage == HEART_BEAT_MESSAGE
}
