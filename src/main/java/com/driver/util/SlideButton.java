package com.driver.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.driver.R;

/**
 * Slide-to-confirm bar: a label on a track and a thumb at its left end. Dragging the thumb to the
 * end (at least 85% of the track), or flinging it to the right, fires the listener once and puts
 * the thumb back; a shorter slide only slides it back.
 */
public class SlideButton extends FrameLayout {

    public interface SlideButtonListener {
        void onSlideComplete();
    }

    private static final float COMPLETE_FRACTION = 0.85f;
    private static final int FLING_DP_PER_SECOND = 1000;

    private final TextView label;
    private final TextView thumb;
    private SlideButtonListener listener;
    private VelocityTracker velocityTracker;
    private float touchOffset;
    private boolean dragging;

    public SlideButton(Context context) {
        this(context, null);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        int height = Utils.dpToPx(getResources().getDisplayMetrics(), 52);
        setMinimumHeight(height);
        setBackground(rounded(primary));

        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setTextSize(16);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        thumb = new TextView(context);
        thumb.setGravity(Gravity.CENTER);
        thumb.setText("\u00BB");
        thumb.setTextSize(24);
        thumb.setTextColor(primary);
        thumb.setBackground(rounded(Color.WHITE));
        addView(thumb, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(Utils.dpToPx(getResources().getDisplayMetrics(), 26));
        return drawable;
    }

    public void setSlideButtonListener(SlideButtonListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        label.setText(text);
    }

    private float maxSlide() {
        return Math.max(0, getWidth() - thumb.getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the thumb starts a slide.
                float left = thumb.getLeft() + thumb.getTranslationX();
                if (event.getX() < left || event.getX() > left + thumb.getWidth()) return false;
                dragging = true;
                touchOffset = event.getX() - thumb.getTranslationX();
                thumb.animate().cancel();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                velocityTracker.addMovement(event);
                thumb.setTranslationX(Math.min(maxSlide(), Math.max(0, event.getX() - touchOffset)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                boolean slidToEnd = maxSlide() > 0 && thumb.getTranslationX() >= maxSlide() * COMPLETE_FRACTION;
                boolean flung = thumb.getTranslationX() > 0
                        && velocity >= Utils.dpToPx(getResources().getDisplayMetrics(), FLING_DP_PER_SECOND);
                boolean complete = event.getActionMasked() == MotionEvent.ACTION_UP && (slidToEnd || flung);
                if (complete) {
                    thumb.setTranslationX(0);
                    if (listener != null) listener.onSlideComplete();
                } else {
                    thumb.animate().translationX(0).setDuration(200).start();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
