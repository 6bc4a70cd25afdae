/* Stand-in for a renamed OkHttp 3 internal type: the one TransportBridge gets for a Request. */
package connection;

public final class RequestStream {
}
