/* Stand-in for a renamed OkHttp 3 internal type: the one TransportBridge gets from a Response and sets on a Response.Builder. */
package connection;

public final class CacheEntry {
}
