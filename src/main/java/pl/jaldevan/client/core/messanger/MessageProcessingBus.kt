package pl.jaldevan.client.core.messanger

import java.io.OutputStream

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import pl.jaldevan.transport.shared.message.BypassDomainMessage
import pl.jaldevan.transport.shared.message.DomainMessage

/**
 * The connection to the terminal: writes one line per message to its socket's output stream, one
 * line at a time, so a heartbeat never splits another line.
 */
class MessageProcessingBus(
    output: OutputStream
) {
    /**
     * Buffered, so nothing reaches the socket until the flush in sendLine.
     */
    private val writer = output.bufferedWriter()
    /**
     * A Mutex rather than a monitor, because the lock is held across the suspending withContext.
     */
    private val lock = Mutex()
    private val gson = Gson()

    /**
     * Sends a raw message as its text and any other message as a JSON object keyed by the
     * message class's simple name.
     */
    suspend fun sendMessage(message: DomainMessage) {
        sendLine(
            if (message is BypassDomainMessage) {
                message.unknownRawMessage
            } else {
                // The simple name drops the package, so for example a class Foo with a = 1 gives
                // {"Foo":{"a":1}}. Two classes with the same simple name get the same key.
                JsonObject().apply { add(message.javaClass.simpleName, gson.toJsonTree(message)) }.toString()
            }
        )
    }

    suspend fun sendHeartBeat(rawMessage: String) {
        sendLine(rawMessage)
    }

    /**
     * Write and flush happen under one lock, so each line is complete and flushed before the next
     * starts.
     */
    private suspend fun sendLine(line: String) = lock.withLock {
        withContext(Dispatchers.IO) {
            writer.write("$line\n")
            writer.flush()
        }
    }
}
