/*
 * Builds a TextTemplate and checks its size, its text boxes mapped from −1..1 to 0..1 with y
 * pointing down, and text lookup by index.
 */
package com.ss.ugc.android.editor.base.viewmodel;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import android.util.SizeF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextTemplateTest {

    @Test
    public void boundsMapFromMinusOneOneToZeroOneWithYDown() {
        List<Double> whole = Arrays.asList(-0.5, -0.5, 0.5, 0.5);
        TextContent top = new TextContent(0, "top", Arrays.asList(-1.0, 0.0, 1.0, 1.0));
        TextContent broken = new TextContent(1, "broken", Arrays.asList(0.0, 0.0));
        TextTemplate template = new TextTemplate(Arrays.asList(0f, 0f), 0.0, Arrays.asList(1.0, 1.0), 0, 0f, 0.0,
                whole, Arrays.asList(top, broken));

        SizeF size = template.boundingBox();
        // The whole box spans 1 of the 2-wide range, so it is 0.5 each way.
        assertEquals(0.5f, size.getWidth(), 1e-6f);
        assertEquals(0.5f, size.getHeight(), 1e-6f);
        List<RectF> bounds = template.textsBounds();
        // The content with only two numbers is left out; top maps x by (x + 1) / 2 and y by (1 −
        // y) / 2, giving 0 to 1 wide and 0 to 0.5 high.
        assertEquals(1, bounds.size());
        assertEquals(new RectF(0f, 0f, 1f, 0.5f), bounds.get(0));
        // Index 1 still returns its text even though its box was dropped.
        assertEquals("broken", template.textContent(1));
    }
}
