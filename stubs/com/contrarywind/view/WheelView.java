// Stand-in for the Android-PickerView (com.contrarywind wheelview) library's WheelView (not served).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of its adapter's items with the selected one in the middle between two divider lines.
 * Dragging or flinging turns it, a tap on a row turns that row to the middle; when it comes to rest the
 * {@link OnItemSelectedListener} hears the selected index. {@link #setCurrentItem(int)} selects without telling.
 */
public class WheelView extends View {

    public enum DividerType {
        /** Dividers across the whole width. */
        FILL,
        /** Dividers as wide as the widest item. */
        WRAP
    }

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedItem;
    /** How far (px) the wheel is turned past the selected item; positive towards later items. */
    private float offset;
    private boolean cyclic = true;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private int lastScrollY;
    private boolean userTurning;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                userTurning = true;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                turnBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -100000, 100000);
                removeCallbacks(animationStep);
                postOnAnimation(animationStep);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                animateBy(rows * itemHeight() - offset);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** The selected index, kept within the adapter's items. */
    public int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) return 0;
        return Math.max(0, Math.min(selectedItem, adapter.getItemsCount() - 1));
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        removeCallbacks(animationStep);
        userTurning = false;
        selectedItem = currentItem;
        offset = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    /** Rows shown at once (made odd, so one row sits in the middle). */
    public void setItemsVisibleCount(int count) {
        this.itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    private float maxTextWidth() {
        float max = 0;
        for (int i = 0; i < count(); i++) {
            max = Math.max(max, textPaint.measureText(String.valueOf(adapter.getItem(i))));
        }
        return max;
    }

    /** Turns the wheel by {@code dy} px, moving the selection a row for each row height passed. */
    private void turnBy(float dy) {
        int count = count();
        if (count == 0) return;
        float h = itemHeight();
        offset += dy;
        int rows = Math.round(offset / h);
        selectedItem = getCurrentItem() + rows;
        offset -= rows * h;
        if (cyclic) {
            selectedItem = ((selectedItem % count) + count) % count;
        } else if (selectedItem <= 0) {
            selectedItem = 0;
            offset = Math.max(offset, 0);
        } else if (selectedItem >= count - 1) {
            selectedItem = count - 1;
            offset = Math.min(offset, 0);
        }
        invalidate();
    }

    private void animateBy(float dy) {
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, Math.round(dy), 250);
        removeCallbacks(animationStep);
        postOnAnimation(animationStep);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    /** One frame of a fling or turn; when it ends the wheel settles. */
    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                turnBy(y - lastScrollY);
                lastScrollY = y;
            }
            if (scroller.isFinished()) {
                settle();
            } else {
                postOnAnimation(this);
            }
        }
    };

    /** Brings the nearest row to the middle; once it is there, reports the selection of a user's turn. */
    private void settle() {
        if (Math.abs(offset) >= 1) {
            animateBy(-offset);
            return;
        }
        offset = 0;
        invalidate();
        if (userTurning) {
            userTurning = false;
            if (onItemSelectedListener != null && count() > 0) {
                onItemSelectedListener.onItemSelected(getCurrentItem());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(maxTextWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /**
     * Rows are drawn flat and evenly spaced here, each at the same size, unlike the library's
     * WheelView, which draws them on a turning cylinder so that rows further from the middle look
     * squeezed.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int count = count();
        int current = getCurrentItem();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int half = itemsVisibleCount / 2 + 1;
        for (int i = -half; i <= half && count > 0; i++) {
            int index = current + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * h - offset;
            textPaint.setColor(Math.abs(y - centerY) < h / 2 ? textColorCenter : textColorOut);
            canvas.drawText(String.valueOf(adapter.getItem(index)), centerX, y + baseline, textPaint);
        }
        dividerPaint.setColor(dividerColor);
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            float half2 = maxTextWidth() / 2f + 8 * getResources().getDisplayMetrics().density;
            left = Math.max(0, centerX - half2);
            right = Math.min(getWidth(), centerX + half2);
        }
        canvas.drawLine(left, centerY - h / 2, right, centerY - h / 2, dividerPaint);
        canvas.drawLine(left, centerY + h / 2, right, centerY + h / 2, dividerPaint);
    }
}
