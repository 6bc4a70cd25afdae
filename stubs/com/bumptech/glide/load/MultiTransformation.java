/* Stand-in for Glide's MultiTransformation: several transformations in order. */
package com.bumptech.glide.load;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stores the steps but never applies them, unlike Glide.
 */
public class MultiTransformation<T> implements Transformation<T> {
    private final List<Transformation<T>> transformations;

    public MultiTransformation(Collection<? extends Transformation<T>> transformations) {
        this.transformations = new ArrayList<>(transformations);
    }
}
