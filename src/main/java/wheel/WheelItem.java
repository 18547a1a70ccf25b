package wheel;

/**
 * One segment of the wheel: its label and its colour.
 */
public final class WheelItem {
    public String text;
    public int color;
}
