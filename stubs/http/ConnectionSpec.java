/* Stand-in for OkHttp 3's ConnectionSpec (renamed here): the type TransportBridge names. */
package http;

public final class ConnectionSpec {
}
