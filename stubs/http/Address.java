/* Stand-in for OkHttp 3's Address (renamed here): the type TransportBridge names. */
package http;

public final class Address {
}
