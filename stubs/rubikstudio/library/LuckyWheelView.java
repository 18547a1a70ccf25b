package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import wheel.WheelItem;

/**
 * Stand-in for the rubikstudio lucky wheel library, which cannot be had here: a small working
 * wheel view. It holds the wheel (pielView) and draws the pointer at its top.
 */
public class LuckyWheelView extends FrameLayout {
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    public final PielView pielView;

    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pielView = new PielView(context);
        addView(pielView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointerPaint.setColor(Color.BLACK);
    }

    public void setData(List<WheelItem> items) {
        pielView.items = items;
        pielView.invalidate();
    }

    public void setRound(int rounds) {
        pielView.rounds = rounds;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        pielView.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A triangle at the top centre, pointing down at the segment that has been won.
        float centre = getWidth() / 2f;
        float size = getWidth() / 12f;
        pointer.reset();
        pointer.moveTo(centre - size / 2, 0);
        pointer.lineTo(centre + size / 2, 0);
        pointer.lineTo(centre, size);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
