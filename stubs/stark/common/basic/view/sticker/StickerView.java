// Stand-in for the sticker view of the maker's framework (not served): pictures laid over the content, each
// movable by dragging; the help tool (a frame round the current sticker) can be hidden before a capture.
package stark.common.basic.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<Matrix> mMatrices = new ArrayList<>();
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowHelpTool = true;
    private int mCurrent = -1;
    private float mLastX, mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setStrokeWidth(3);
        mHelpPaint.setColor(Color.WHITE);
    }

    /** Adds a sticker in the middle of the view and makes it the current one. */
    public void addBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        mBitmaps.add(bitmap);
        mMatrices.add(matrix);
        mCurrent = mBitmaps.size() - 1;
        invalidate();
    }

    public int getBitmapCount() {
        return mBitmaps.size();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mBitmaps.size(); i++) {
            canvas.drawBitmap(mBitmaps.get(i), mMatrices.get(i), null);
        }
        if (mShowHelpTool && mCurrent >= 0) {
            canvas.drawRect(bounds(mCurrent), mHelpPaint);
        }
    }

    private RectF bounds(int index) {
        RectF rect = new RectF(0, 0, mBitmaps.get(index).getWidth(), mBitmaps.get(index).getHeight());
        mMatrices.get(index).mapRect(rect);
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = -1;
                for (int i = mBitmaps.size() - 1; i >= 0; i--) {
                    if (bounds(i).contains(event.getX(), event.getY())) {
                        mCurrent = i;
                        break;
                    }
                }
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return mCurrent >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent < 0) return false;
                mMatrices.get(mCurrent).postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            default:
                return mCurrent >= 0;
        }
    }
}
