/*
 * Appends the package name and then the separator to the caller's builder, and returns all of the
 * builder's text, including anything it already held.
 */
package app.intent;

import android.content.Context;

public class PackageNameHelper {
    public static String appendPackageName(Context context, StringBuilder builder, String separator) {
        builder.append(context.getPackageName());
        builder.append(separator);
        return builder.toString();
    }
}
