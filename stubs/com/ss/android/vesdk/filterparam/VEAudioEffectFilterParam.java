/* Stand-in for the VE SDK's audio effect (voice changer) parameter. */
package com.ss.android.vesdk.filterparam;

public class VEAudioEffectFilterParam extends VEBaseFilterParam {
    public com.ss.android.vesdk.VEAudioEffectBean audioEffectBean;

}
