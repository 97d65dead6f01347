// Small working replacement for the colour picker com.flask.colorpicker, which no registry here
// serves: a wheel of colour dots, made from the initial colour and the density, where a touch
// picks the colour under it.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER
    }

    private final int density;
    private final float[] initialHsv = new float[3];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor;
    private int selectedRing = -1;
    private int selectedSector = -1;
    private OnColorSelectedListener onColorSelectedListener;

    /**
     * density rings of density dots each. The dot in sector s of ring r keeps the initial colour's
     * value, turns its hue by s / density of a full turn and has saturation (r + 1) / density, so
     * sector 0 of the outer ring is the initial colour itself.
     */
    public ColorPickerView(Context context, int initialColor, int density) {
        super(context);
        this.density = density;
        this.selectedColor = initialColor;
        Color.colorToHSV(initialColor, initialHsv);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        onColorSelectedListener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    private int colorAt(int ring, int sector) {
        float hue = (initialHsv[0] + 360f * sector / density) % 360f;
        return Color.HSVToColor(new float[]{hue, (ring + 1) / (float) density, initialHsv[2]});
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = radius() / density;
        for (int ring = 0; ring < density; ring++) {
            for (int sector = 0; sector < density; sector++) {
                double angle = Math.toRadians(360.0 * (sector + 0.5) / density);
                float x = getWidth() / 2f + (float) Math.cos(angle) * (ring + 0.5f) * step;
                float y = getHeight() / 2f + (float) Math.sin(angle) * (ring + 0.5f) * step;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(colorAt(ring, sector));
                canvas.drawCircle(x, y, step * 0.45f, paint);
                if (ring == selectedRing && sector == selectedSector) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(step * 0.1f);
                    paint.setColor(Color.BLACK);
                    canvas.drawCircle(x, y, step * 0.5f, paint);
                }
            }
        }
    }

    /** A touch inside the wheel picks the colour of the dot's cell under it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        double distance = Math.hypot(dx, dy);
        if (distance >= radius()) {
            return true;
        }
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360.0) % 360.0;
        selectedRing = (int) (distance / radius() * density);
        selectedSector = (int) (angle / 360.0 * density) % density;
        selectedColor = colorAt(selectedRing, selectedSector);
        if (onColorSelectedListener != null) {
            onColorSelectedListener.onColorSelected(selectedColor);
        }
        invalidate();
        return true;
    }
}
