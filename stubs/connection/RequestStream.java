/* Stand-in for a renamed OkHttp 3 internal type whose real name its one use does not show: the one TransportBridge gets for a Request. */
package connection;

public final class RequestStream {
}
