/* Stand-in for Glide's Transformation: a step applied to a loaded resource. */
package com.bumptech.glide.load;

public interface Transformation<T> {
}
