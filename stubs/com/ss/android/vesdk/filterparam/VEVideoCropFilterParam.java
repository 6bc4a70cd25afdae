/* Stand-in for the VE SDK's crop parameter: the four corners (x,y pairs, 0..1), whole frame by default. */
package com.ss.android.vesdk.filterparam;

public class VEVideoCropFilterParam extends VEBaseFilterParam {
    public float[] cropNodesCoord = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

}
