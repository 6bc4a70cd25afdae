/* Stand-in for OkHttp 3's Response (renamed here): the type TransportBridge names, with its Builder. */
package http;

public final class Response {
    public static final class Builder {
    }
}
