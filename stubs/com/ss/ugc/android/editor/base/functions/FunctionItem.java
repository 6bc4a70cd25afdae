/* Stand-in for the UGC editor kit's FunctionItem: one entry of the bottom function bar (title, icon, type, children). */
package com.ss.ugc.android.editor.base.functions;

import java.util.ArrayList;
import java.util.List;

public class FunctionItem {
    public int title;
    public int icon;
    public String type;
    public List<FunctionItem> children = new ArrayList<>();

    public static class Builder {
        private final FunctionItem item = new FunctionItem();

        public Builder title(int title) {
            item.title = title;
            return this;
        }

        public Builder icon(int icon) {
            item.icon = icon;
            return this;
        }

        public Builder type(String type) {
            item.type = type;
            return this;
        }

        public Builder children(List<FunctionItem> children) {
            item.children = children;
            return this;
        }

        public FunctionItem build() {
            return item;
        }
    }
}
