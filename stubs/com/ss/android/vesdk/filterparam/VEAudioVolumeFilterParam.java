/* Stand-in for the VE SDK's volume parameter. */
package com.ss.android.vesdk.filterparam;

public class VEAudioVolumeFilterParam extends VEBaseFilterParam {
    public float volume = 1f;

}
