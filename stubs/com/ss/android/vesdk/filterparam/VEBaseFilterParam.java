/* Stand-in for the VE SDK's base filter parameter (the renderer is not rebuilt): carries the filter's name. */
package com.ss.android.vesdk.filterparam;

public class VEBaseFilterParam {
    public String filterName = getClass().getSimpleName();

}
