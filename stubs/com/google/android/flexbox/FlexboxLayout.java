/* STAND-IN for flexbox (3.0.0 is served but needs androidx, which the app does not have): not the real library; see the class comment. */
package com.google.android.flexbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ezypzy.mts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for flexbox's FlexboxLayout (flexbox 3.0.0 is served but needs androidx, which the app
 * does not have). Lays its visible children out left to right in rows; with {@link FlexWrap#WRAP}
 * (XML: app:flexWrap="wrap") a child that does not fit starts a new row. The space left in a row
 * is shared among its children in proportion to their flex grow (XML: app:layout_flexGrow).
 */
public class FlexboxLayout extends ViewGroup {
    private int flexWrap = FlexWrap.NOWRAP;
    /**
     * Stored by setFlexDirection but never read: children always go left to right in rows, whereas
     * flexbox lays out columns or reversed rows for its other directions.
     */
    private int flexDirection = FlexDirection.ROW;
    private final List<List<View>> lines = new ArrayList<>();

    public FlexboxLayout(Context context) {
        this(context, null);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlexboxLayout, defStyleAttr, 0);
        // Only flexWrap is read from XML; flexbox also reads flexDirection, justifyContent,
        // alignItems, alignContent and its divider attributes, which this stub ignores.
        flexWrap = a.getInt(R.styleable.FlexboxLayout_flexWrap, FlexWrap.NOWRAP);
        a.recycle();
    }

    public void setFlexWrap(int flexWrap) {
        if (this.flexWrap != flexWrap) {
            this.flexWrap = flexWrap;
            requestLayout();
        }
    }

    public void setFlexDirection(int flexDirection) {
        if (this.flexDirection != flexDirection) {
            this.flexDirection = flexDirection;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding;
        lines.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int childWidth = outerWidth(child);
            // Without wrapping, children that overflow keep their full width and run past the
            // right edge; flexbox would shrink them by their flex shrink, which defaults to 1.
            if (flexWrap != FlexWrap.NOWRAP && !line.isEmpty() && lineWidth + childWidth > available) {
                lines.add(line);
                line = new ArrayList<>();
                lineWidth = 0;
            }
            line.add(child);
            lineWidth += childWidth;
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }

        int contentWidth = 0;
        int contentHeight = 0;
        for (List<View> row : lines) {
            int used = 0;
            float grow = 0;
            for (View child : row) {
                used += outerWidth(child);
                grow += ((LayoutParams) child.getLayoutParams()).flexGrow;
            }
            if (grow > 0 && available != Integer.MAX_VALUE && used < available) {
                int free = available - used;
                for (View child : row) {
                    float childGrow = ((LayoutParams) child.getLayoutParams()).flexGrow;
                    if (childGrow > 0) {
                        int width = child.getMeasuredWidth() + (int) (free * childGrow / grow);
                        child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
                    }
                }
                used = available;
            }
            contentWidth = Math.max(contentWidth, used);
            contentHeight += lineHeight(row);
        }
        setMeasuredDimension(
                resolveSize(Math.max(contentWidth + horizontalPadding, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(contentHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()),
                        heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (List<View> row : lines) {
            int left = getPaddingLeft();
            for (View child : row) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                        childTop + child.getMeasuredHeight());
                left += outerWidth(child);
            }
            top += lineHeight(row);
        }
    }

    private static int outerWidth(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int lineHeight(List<View> row) {
        int height = 0;
        for (View child : row) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        return height;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** A child's margins and its share of the free space in its row. */
    public static class LayoutParams extends MarginLayoutParams {
        float flexGrow;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlexboxLayout_Layout);
            // Only flexGrow is read; flexbox's params also take layout_flexShrink, layout_order,
            // layout_alignSelf, layout_flexBasisPercent and layout_wrapBefore, all ignored here.
            flexGrow = a.getFloat(R.styleable.FlexboxLayout_Layout_layout_flexGrow, 0f);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setFlexGrow(float flexGrow) {
            this.flexGrow = flexGrow;
        }
    }
}
