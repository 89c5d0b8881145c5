/*
 * Lets the user drag the image around the screen with a finger while ordinary taps still reach the
 * default ImageView handling. On down it records the start point and the finger's offset inside
 * the view. On each move it derives a new top-left corner, clamps it to screen bounds, and lays
 * the view out there. On up, a drag of more than 2 pixels is saved as RelativeLayout margins and
 * the event is consumed.
 */
package com.norrenia.lscms.app.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrenia.core.common.Util.Util;

public class FloatingImageView extends ImageView {

    /**
     * Finger offset from the view's top-left, taken at ACTION_DOWN and subtracted on each move so
     * the view keeps its grab point.
     */
    int[] touchOffset = {0, 0};
    /**
     * top and left hold the latest clamped corner from ACTION_MOVE; ACTION_UP writes them into the
     * margins.
     */
    int top;
    int left;
    /**
     * Raw screen point of ACTION_DOWN, compared at ACTION_UP to tell a drag from a tap.
     */
    int startY;
    int startX;


    public FloatingImageView(Context context) {
        super(context);
    }

    public FloatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FloatingImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 触摸事件处理方法
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        boolean isDrag = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = rawX;
                startY = rawY;
                touchOffset[0] = (int) event.getX();
                touchOffset[1] = rawY - getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                // Clamped below at 0 and above at screen width minus view width: for a 1080 px
                // screen and a 200 px view, left stays within 0..880.
                left = rawX - touchOffset[0];//getBottom(),getRight()是相对于父控件来说的
                top = rawY - touchOffset[1];
                if (left < 0) {
                    left = 0;
                }
                if (top < Util.dp2px(getContext(), 40f)) {
                    top = Util.dp2px(getContext(), 40f);
                }

                if (left > Util.getScreenWidth(getContext()) - getWidth()) {
                    left = Util.getScreenWidth(getContext()) - getWidth();
                }
                // top stays between Util.dp2px(getContext(), 40f) and screen height minus view
                // height minus Util.dp2px(getContext(), 145f).
                if (top > Util.getScreenHeight(getContext()) - getHeight() - Util.dp2px(getContext(), 145f)) {
                    top = Util.getScreenHeight(getContext()) - getHeight() - Util.dp2px(getContext(), 145f);
                }
                if (left < Util.getScreenWidth(getContext()) / 2) {
                    left = left;
                } else {
                    left = left;
                }

                // Moves the view at once; the margins set at ACTION_UP keep that position through
                // later layout passes.
                layout(left, top, left + getWidth(), top + getHeight());
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(rawX - startX) > 2 || Math.abs(rawY - startY) > 2) {

                    //修改控件位置
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
                    params.setMargins(left, top, 0, 0);
                    this.setLayoutParams(params);
                    isDrag = true;
                }
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Consuming a drag keeps super from treating the release as a click.
        if (isDrag) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
