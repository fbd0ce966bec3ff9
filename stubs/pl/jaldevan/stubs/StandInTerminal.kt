package pl.jaldevan.stubs

import java.net.InetAddress
import java.net.ServerSocket

/**
 * Stand-in for the payment terminal, a device that is not rebuilt here: a TCP server on a free
 * local port that accepts one client and prints each line it receives until the client closes.
 */
class StandInTerminal : Thread("stand-in terminal") {

    private val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())

    val port: Int = server.localPort

    override fun run() {
        server.use {
            it.accept().use { client ->
                client.getInputStream().bufferedReader().forEachLine { line -> println("terminal received: $line") }
            }
        }
    }
}
