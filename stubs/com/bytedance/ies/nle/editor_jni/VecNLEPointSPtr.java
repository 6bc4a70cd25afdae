/* Stand-in for the NLE model's point vector (a list of speed-curve points). */
package com.bytedance.ies.nle.editor_jni;

import java.util.ArrayList;

public class VecNLEPointSPtr extends ArrayList<NLEPoint> {
}
