/* Stand-in for a shrunk library helper (d1.c_2): F(float[]) writes the values of a float array as text. */
package d1;

import java.util.Arrays;

public final class c_2 {
    public static String F(float[] values) {
        return Arrays.toString(values);
    }
}
