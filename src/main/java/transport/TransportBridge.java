package transport;

import connection.CacheEntry;
import connection.RequestStream;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

import http.Address;
import http.ConnectionSpec;
import http.Headers;
import http.Request;
import http.Response;

public abstract class TransportBridge {
    /**
     * Shared implementation reached through this field; it stays null until something assigns it.
     */
    public static TransportBridge instance;

    public abstract void addLenientLine(Headers.Builder builder, String line);

    public abstract void addLenientPair(Headers.Builder builder, String name, String value);

    public abstract void applyConnectionSpec(ConnectionSpec spec, SSLSocket sslSocket, boolean isFallback);

    /**
     * Callers must handle a null result.
     */
    @Nullable
    public abstract CacheEntry getCache(Response response);

    public abstract int getResponseCode(Response.Builder builder);

    public abstract RequestStream getStream(Request request);

    public abstract void setCache(Response.Builder builder, CacheEntry cache);

    public abstract boolean equalsAddresses(Address a, Address b);
}
