/* Stand-in for OkHttp 3's Request (renamed here): the type TransportBridge names. */
package http;

public final class Request {
}
