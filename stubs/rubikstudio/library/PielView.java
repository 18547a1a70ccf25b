package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import wheel.WheelItem;

/**
 * Stand-in for the rubikstudio lucky wheel library's wheel: one segment per item, in the item's
 * colour with its text. Unturned, segment 0 is centred under the pointer at the top.
 */
public class PielView extends View {
    List<WheelItem> items = new ArrayList<>();
    int rounds;
    LuckyWheelView.LuckyRoundItemSelectedListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PielView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        float sweep = 360f / items.size();
        oval.set(centreX - radius, centreY - radius, centreX + radius, centreY + radius);
        paint.setTextSize(radius / 6);
        for (int i = 0; i < items.size(); i++) {
            float start = 270 - sweep / 2 + i * sweep;
            paint.setColor(items.get(i).color);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            paint.setColor(Color.WHITE);
            canvas.drawText(items.get(i).text, centreX + (float) (radius * 0.65 * Math.cos(middle)),
                    centreY + (float) (radius * 0.65 * Math.sin(middle)), paint);
        }
    }

    /**
     * Turns the wheel by the set rounds, anticlockwise when rotation is negative and clockwise
     * otherwise, so that segment index stops under the pointer; then tells the listener.
     */
    public void rotateTo(final int index, int rotation, boolean startSlow) {
        float sweep = 360f / items.size();
        float current = getRotation() % 360;
        setRotation(current);
        // Turned clockwise by t degrees, segment index is under the pointer when
        // t = -index * sweep (mod 360); this is the clockwise way there.
        float ahead = ((-index * sweep - current) % 360 + 360) % 360;
        float target = rotation < 0
                ? current - rounds * 360 - (360 - ahead) % 360
                : current + rounds * 360 + ahead;
        animate().rotation(target)
                .setDuration(1000L * rounds)
                .setInterpolator(startSlow ? new AccelerateDecelerateInterpolator() : new DecelerateInterpolator())
                .withEndAction(() -> listener.LuckyRoundItemSelected(index));
    }
}
