// Stand-in for Badoo RIBs' request-code based event stream, under the package the app's imports name; written from the app's callers.
package requestcodes

/**
 * Routes results that come back by request code to the client that asked, by the client's block
 * in [requestCodes]. Clients that are no longer registered get nothing.
 */
abstract class RequestCodeLauncher<T : Any>(val requestCodes: RequestCodeRegistry) {

    fun interface Client {
        fun onRequestCodeEvent(event: Any)
    }

    private val clients = HashMap<String, T>()

    /** Registers [client] under [id] and gives the request code for its [code]. */
    fun register(id: String, client: T, code: Int): Int {
        clients[id] = client
        return requestCodes.generateRequestCode(id, code)
    }

    fun unregister(id: String) {
        clients.remove(id)
    }

    open fun dispatch(requestCode: Int, event: Any) {
        val id = requestCodes.idOf(requestCode) ?: return
        (clients[id] as? Client)?.onRequestCodeEvent(event)
    }
}
