/* Stand-in for AndroidX RecyclerView (not served): a LinearLayout holding one row per adapter item, made and bound by the adapter (rows are kept, not recycled), scrolled by drag or scrollToPosition. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub extends LinearLayout, whereas the real RecyclerView extends ViewGroup and leaves row
 * placement to its layout manager.
 */
public class RecyclerView extends LinearLayout {

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;
    public static final int NO_POSITION = -1;

    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private int pendingScrollPosition = NO_POSITION;
    private float downPos;
    private float lastPos;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        removeAllViews();
        holders.clear();
        bindRows();
    }

    /** Rows are laid out only once a layout manager is set; it gives the orientation. */
    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layoutManager).getOrientation());
        }
        removeAllViews();
        bindRows();
    }

    /** Scrolls the least amount that brings the row at position into view. */
    public void scrollToPosition(int position) {
        pendingScrollPosition = position;
        requestLayout();
    }

    /** Makes missing rows, binds every row to its item and puts them in adapter order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void bindRows() {
        if (adapter == null || layoutManager == null) {
            removeAllViews();
            holders.clear();
            return;
        }
        Adapter raw = adapter;
        int count = adapter.getItemCount();
        // This stub makes and binds a row for every item, on screen or not, whereas the real
        // RecyclerView binds only the rows its layout manager lays out.
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.itemViewType != type) {
                if (holder != null) {
                    holder.position = NO_POSITION;
                    removeView(holder.itemView);
                }
                holder = raw.onCreateViewHolder(this, type);
                holder.itemViewType = type;
                if (i < holders.size()) {
                    holders.set(i, holder);
                } else {
                    holders.add(holder);
                }
            }
            holder.position = i;
            raw.onBindViewHolder(holder, i);
        }
        while (holders.size() > count) {
            ViewHolder gone = holders.remove(holders.size() - 1);
            gone.position = NO_POSITION;
            removeView(gone.itemView);
        }
        boolean reverse = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getReverseLayout();
        for (int i = 0; i < count; i++) {
            View row = holders.get(reverse ? count - 1 - i : i).itemView;
            if (getChildAt(i) != row) {
                if (row.getParent() == this) {
                    removeView(row);
                }
                addView(row, i);
            }
        }
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The rows get their full length along the list; the list itself keeps the size it is given.
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        boolean vertical = getOrientation() == VERTICAL;
        super.onMeasure(vertical ? widthMeasureSpec : free, vertical ? free : heightMeasureSpec);
        setMeasuredDimension(resolveSize(getMeasuredWidth(), widthMeasureSpec),
                resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingScrollPosition >= 0 && pendingScrollPosition < holders.size()) {
            View row = holders.get(pendingScrollPosition).itemView;
            boolean vertical = getOrientation() == VERTICAL;
            int start = vertical ? row.getTop() : row.getLeft();
            int end = vertical ? row.getBottom() : row.getRight();
            int offset = scrollOffset();
            if (start < offset) {
                offset = start;
            } else if (end > offset + viewportLength()) {
                offset = end - viewportLength();
            }
            scrollToOffset(offset);
        } else {
            scrollToOffset(scrollOffset());
        }
        pendingScrollPosition = NO_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float pos = getOrientation() == VERTICAL ? event.getY() : event.getX();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downPos = pos;
            lastPos = pos;
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && Math.abs(pos - downPos) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
            lastPos = pos;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pos = getOrientation() == VERTICAL ? event.getY() : event.getX();
        // The list moves only while the finger drags, whereas the real RecyclerView also flings on
        // release and shows edge effects.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollToOffset(scrollOffset() + (int) (lastPos - pos));
        }
        lastPos = pos;
        return true;
    }

    private int scrollOffset() {
        return getOrientation() == VERTICAL ? getScrollY() : getScrollX();
    }

    private int viewportLength() {
        return getOrientation() == VERTICAL ? getHeight() : getWidth();
    }

    private void scrollToOffset(int offset) {
        boolean vertical = getOrientation() == VERTICAL;
        int contentEnd = vertical ? getPaddingBottom() : getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            contentEnd = Math.max(contentEnd, (vertical ? child.getBottom() + getPaddingBottom()
                    : child.getRight() + getPaddingRight()));
        }
        offset = Math.max(0, Math.min(offset, contentEnd - viewportLength()));
        scrollTo(vertical ? 0 : offset, vertical ? offset : 0);
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        final List<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Every change notice rebinds all rows of the lists showing this adapter. */
        public final void notifyDataSetChanged() {
            for (RecyclerView list : new ArrayList<>(attached)) {
                list.bindRows();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /**
     * This stub's LayoutManager is empty, whereas the real one is abstract and measures, lays out
     * and scrolls the rows itself.
     */
    public abstract static class LayoutManager {
    }
}
