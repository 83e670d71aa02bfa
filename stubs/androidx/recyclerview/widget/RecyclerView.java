// Stand-in for AndroidX's RecyclerView, with the minified members the code calls: G the item-touch
// listeners, v the child helper, K(view) a child's holder. It creates and binds a holder for every
// item through the adapter and lays them out in the manager's orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Extends LinearLayout, unlike AndroidX's RecyclerView, a ViewGroup whose layout manager measures
 * and places the children.
 */
public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final ArrayList<o> G = new ArrayList<>();
    public final Children v = new Children();
    public Adapter adapter;
    public LinearLayoutManager layoutManager;
    public o touchTarget;
    public final ArrayList<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Ignores the flag; AndroidX's RecyclerView uses it to skip a relayout when adapter changes
     * cannot alter its size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation == HORIZONTAL ? HORIZONTAL : VERTICAL);
        bind();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        bind();
    }

    /**
     * Creates and binds a view for every item at once and never reuses one. AndroidX's
     * RecyclerView binds only the items that fit and recycles views as they scroll away.
     */
    public void bind() {
        removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView, layoutManager.reverse ? 0 : getChildCount());
        }
    }

    public static ViewHolder K(View child) {
        if (child.getParent() instanceof RecyclerView) {
            for (ViewHolder holder : ((RecyclerView) child.getParent()).holders) {
                if (holder.itemView == child) {
                    return holder;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchTarget = null;
        }
        for (o listener : new ArrayList<>(G)) {
            if (listener.a(this, e)) {
                touchTarget = listener;
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (touchTarget != null) {
            touchTarget.b(this, e);
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (o listener : G) {
            listener.c(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    /** The child helper: e() the count, d(i) a child. */
    public final class Children {
        public int e() {
            return getChildCount();
        }

        public View d(int index) {
            return getChildAt(index);
        }
    }

    /** An item-touch listener: a intercepts, b touches, c hears a disallow. */
    public interface o {
        boolean a(RecyclerView recyclerView, MotionEvent e);

        void b(RecyclerView recyclerView, MotionEvent e);

        void c(boolean disallowIntercept);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public long getItemId(int position) {
            return -1;
        }

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int e() {
            return position;
        }

        public final int f() {
            return position;
        }
    }
}
