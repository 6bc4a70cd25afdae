/*
 * An abstract set of hooks for working with header builders, connection specs on an SSL socket,
 * response codes, exchanges, request streams and address comparison. Callers reach an
 * implementation through the static instance field.
 */
package transport;

import connection.RequestStream;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

import okhttp3.Address;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;

public abstract class TransportBridge {
    /**
     * This is a shared, mutable static field that stays null until some code assigns it, so any
     * call through it before then throws a NullPointerException.
     */
    public static TransportBridge instance;

    public abstract void addLenientLine(Headers.Builder builder, String line);

    public abstract void addLenientPair(Headers.Builder builder, String name, String value);

    public abstract void applyConnectionSpec(ConnectionSpec spec, SSLSocket sslSocket, boolean isFallback);

    @Nullable
    public abstract Exchange getCache(Response response);

    public abstract int getResponseCode(Response.Builder builder);

    public abstract RequestStream getStream(Request request);

    public abstract void setCache(Response.Builder builder, Exchange cache);

    public abstract boolean equalsAddresses(Address a, Address b);
}
