/* Stand-in for OkHttp 3's Headers (renamed here): the type TransportBridge names, with its Builder. */
package http;

public final class Headers {
    public static final class Builder {
    }
}
