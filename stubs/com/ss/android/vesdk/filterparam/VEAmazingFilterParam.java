/* Stand-in for the VE SDK's effect-engine filter parameter: resource path, JSON param, order and duration type. */
package com.ss.android.vesdk.filterparam;

public class VEAmazingFilterParam extends VEBaseFilterParam {
    public String path;
    public String param;
    public int order;
    public int amazingEngineType;
    public int filterDurationType;

}
