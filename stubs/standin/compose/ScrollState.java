// Stand-in engine for Compose: the state of verticalScroll / horizontalScroll
package standin.compose;

/**
 * rememberScrollState(): a scroll position. Layout is not run, so the content is all on the recorded
 * screen and the position only changes when the code scrolls it.
 */
public class ScrollState {
    private final IntCell value;
    public int maxValue = Integer.MAX_VALUE;

    public ScrollState(int initial) {
        value = new IntCell(initial);
    }

    public int getValue() {
        return value.g();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public boolean isScrollInProgress() {
        return false;
    }

    /** scrollTo / animateScrollTo as plain position changes. */
    public void jump(int to) {
        value.h(Math.max(0, Math.min(to, maxValue)));
    }
}
