/*
 * Holds stickers in draw order, draws each through its matrix and, for the selected one, a grey
 * outline with corner dots. A touch down picks the topmost sticker under the finger; a one-finger
 * move translates it, a two-finger move scales it about the fingers' midpoint, and an up with no
 * movement counts as a click. Each step is reported to the operation listener, which must be set
 * before stickers are added or touched.
 */
package com.selreno.designlogo.logomaker.logosticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.Sticker;
import java.util.ArrayList;

import static android.view.MotionEvent.*;

/** Shows stickers; drag moves and pinch zooms the selected one. */
public class StickerView extends View {
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);
        void onStickerClicked(Sticker sticker);
        void onStickerSelected(Sticker sticker);
        void onStickerDeleted(Sticker sticker);
        void onStickerDragged(Sticker sticker);
        void onStickerZoomed(Sticker sticker);
        void onStickerFlipped(Sticker sticker);
        void onStickerRotated(Sticker sticker);
    }

    public ArrayList<Sticker> stickers = new ArrayList<>();
    public Sticker selectedSticker;
    /**
     * needsRefresh marks the cached border as stale; moved tells a click from a drag or pinch
     * since the last down.
     */
    public boolean handlesVisible = true, needsRefresh = true, moved;
    public OnStickerOperationListener listener;
    /**
     * Cached corners of the selected sticker in view coordinates, four x,y pairs, refreshed only
     * while needsRefresh is set.
     */
    public float[] border = new float[8];
    public float lastX, lastY, lastDist;
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(3);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener l) {
        listener = l;
    }

    public Sticker getCurrentSticker() {
        return selectedSticker;
    }

    public void addSticker(Sticker s) {
        if (getWidth() > 0) {
            // Centres the sticker only once the view is laid out; before layout it stays at the
            // origin. For example a 1080 by 600 view and a 300 by 100 sticker translate by (390,
            // 250).
            s.matrix.postTranslate((getWidth() - s.getWidth()) / 2f, (getHeight() - s.getHeight()) / 2f);
        }
        stickers.add(s);
        selectedSticker = s;
        needsRefresh = true;
        // The listener is called with no null check, so it must be set before the first add.
        listener.onStickerAdded(s);
        invalidate();
    }

    public void remove(Sticker s) {
        stickers.remove(s);
        // Clears the selection only when the removed sticker was selected.
        if (s == selectedSticker) selectedSticker = null;
        listener.onStickerDeleted(s);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Sticker s = selectedSticker;
        // The masked action drops the pointer index, so a second finger's down arrives as
        // ACTION_POINTER_DOWN and falls to the multi-touch branch.
        int a = e.getActionMasked();
        if (a == ACTION_DOWN) {
            s = null;
            // Later stickers are drawn on top, so the last hit wins.
            for (Sticker t : stickers) if (t.contains(e.getX(), e.getY())) s = t;
            selectedSticker = s;
            moved = false;
            needsRefresh = true;
            if (s != null) listener.onStickerSelected(s);
            invalidate();
        } else if (a == ACTION_UP) {
            // A press that never moved counts as a click on the selected sticker.
            if (s != null && !moved) listener.onStickerClicked(s);
        } else if (e.getPointerCount() > 1) {
            float d = (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
            // lastDist above 0 skips scaling on the first two-finger event, which only records the
            // starting spread. Fingers 20 apart moving to 40 apart scale by 2 about their
            // midpoint.
            if (a == ACTION_MOVE && s != null && lastDist > 0) {
                s.matrix.postScale(d / lastDist, d / lastDist,
                        (e.getX(0) + e.getX(1)) / 2, (e.getY(0) + e.getY(1)) / 2);
                moved = true;
                listener.onStickerZoomed(s);
                invalidate();
            }
            // Stored on every multi-touch event, pointer downs included, as the base for the next
            // move.
            lastDist = d;
            // Returns before lastX and lastY are stored.
            return true;
        } else if (a == ACTION_MOVE && s != null) {
            // Moves by the change since the last recorded point; a move of 30 px right shifts
            // every corner by 30.
            s.matrix.postTranslate(e.getX() - lastX, e.getY() - lastY);
            moved = true;
            listener.onStickerDragged(s);
            invalidate();
        }
        lastX = e.getX();
        lastY = e.getY();
        // A down on empty space returns false, so Android delivers no further events of that
        // gesture here.
        return a != ACTION_DOWN || s != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker s : stickers) {
            canvas.save();
            canvas.concat(s.matrix);
            s.draw(canvas);
            canvas.restore();
        }
        if (!handlesVisible || selectedSticker == null) return;
        // Corners are recomputed only when needsRefresh was set by an add or a down.
        if (needsRefresh) {
            border = selectedSticker.getBorderPoints();
            needsRefresh = false;
        }
        float[] b = border;
        for (int i = 0; i < 8; i += 2) {
            // The modulo wraps the last corner back to the first, closing the outline.
            canvas.drawLine(b[i], b[i + 1], b[(i + 2) % 8], b[(i + 3) % 8], borderPaint);
            canvas.drawCircle(b[i], b[i + 1], 12, borderPaint);
        }
    }
}
