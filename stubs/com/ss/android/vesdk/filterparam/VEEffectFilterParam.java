/* Stand-in for the VE SDK's effect filter parameter: effect path and composer tags. */
package com.ss.android.vesdk.filterparam;

public class VEEffectFilterParam extends VEBaseFilterParam {
    public String effectPath;
    public String[] composerTags;

}
