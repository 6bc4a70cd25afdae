package com.jalvovo.cut.fragment;

/**
 * The images of one MediaRepository folder: MediaFragment with type 1.
 */
public class ImageFragment extends MediaFragment {
    public ImageFragment() {
        setType(1);
    }
}
