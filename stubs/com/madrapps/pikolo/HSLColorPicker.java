// Stand-in for the pikolo colour picker library (com.madrapps:pikolo), which is not served for
// this build. A small working picker: a hue ring around a disc that shows the current colour.
// Touching the ring picks the fully saturated colour of the hue at that angle and reports it to
// the listener set with setColorSelectionListener.
package com.madrapps.pikolo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.madrapps.pikolo.listeners.OnColorSelectionListener;

public class HSLColorPicker extends View {
    private final float[] hsl = new float[]{0f, 1f, 0.5f};
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorSelectionListener listener;

    public HSLColorPicker(Context context) {
        this(context, null);
    }

    public HSLColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        colorPaint.setColor(getColor());
    }

    public void setColorSelectionListener(OnColorSelectionListener listener) {
        this.listener = listener;
    }

    public void setColor(int color) {
        ColorUtils.colorToHSL(color, hsl);
        colorPaint.setColor(getColor());
        invalidate();
    }

    public int getColor() {
        return ColorUtils.HSLToColor(hsl);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] hues = new int[13];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = ColorUtils.HSLToColor(new float[]{i * 30f % 360f, 1f, 0.5f});
        }
        ringPaint.setShader(new SweepGradient(w / 2f, h / 2f, hues, null));
        ringPaint.setStrokeWidth(Math.min(w, h) / 8f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth() / 2f;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        canvas.drawCircle(cx, cy, radius / 2f, colorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Any down, move or up anywhere in the view picks a colour, not only a touch on the ring:
        // the hue is the touch's angle around the centre, saturation and lightness reset to 1 and
        // 0.5, and the listener hears every event; pikolo's picker also has saturation and
        // lightness arcs that the user can drag.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
            hsl[0] = (float) ((angle + 360d) % 360d);
            hsl[1] = 1f;
            hsl[2] = 0.5f;
            colorPaint.setColor(getColor());
            invalidate();
            if (listener != null) {
                listener.onColorSelected(getColor());
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
