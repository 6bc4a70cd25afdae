package com.jalvovo.cut.clip;

/**
 * The two options of the save dialog.
 */
public interface PlaybackCallback {
    void onFirstOptionClick();

    void onSecondOptionClick();
}
