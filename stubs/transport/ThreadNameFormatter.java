/* Stand-in for OkHttp 3's Util.format (renamed here): String.format in Locale.US, for thread names. */
package transport;

import java.util.Locale;

public final class ThreadNameFormatter {
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
