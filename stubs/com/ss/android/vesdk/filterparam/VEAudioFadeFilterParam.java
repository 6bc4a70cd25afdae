/* Stand-in for the VE SDK's audio fade parameter (ms). */
package com.ss.android.vesdk.filterparam;

public class VEAudioFadeFilterParam extends VEBaseFilterParam {
    public int fadeInLength;
    public int fadeOutLength;

}
