package unnamed;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropRegionTest {

    @Test
    public void cornersComeOutInOrderWithNegativesRaisedToZero() {
        CropRegion region = CropRegion.CropRegionFactory.create(new PointF(-0.1f, 0.2f), new PointF(0.9f, -0.3f),
                new PointF(0.1f, 1.0f), new PointF(1.0f, 1.2f));
        // Only negatives are clamped: -0.1 and -0.3 become 0, while 1.2 stays. The corners come
        // out as x,y pairs in argument order.
        assertArrayEquals(new float[]{0f, 0.2f, 0.9f, 0f, 0.1f, 1.0f, 1.0f, 1.2f}, region.toFloatArray(), 0f);
    }
}
