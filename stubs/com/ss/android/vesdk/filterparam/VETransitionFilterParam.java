/* Stand-in for the VE SDK's transition parameter: resource, length (ms) and type. */
package com.ss.android.vesdk.filterparam;

public class VETransitionFilterParam extends VEBaseFilterParam {
    public String transName;
    public int tranDuration;
    public int tranType;

    public enum TransitionType {
        TransitionType_VARIABLE_TIME,
        TransitionType_SINGLE
    }
}
