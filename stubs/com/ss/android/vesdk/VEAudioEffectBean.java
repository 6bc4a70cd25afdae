/* Stand-in for the VE SDK's audio effect description (filled from the voice changer JSON). */
package com.ss.android.vesdk;

public class VEAudioEffectBean {
    public String name;
    public String path;
}
