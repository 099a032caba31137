// Stand-in for androidx.compose.animation.SplineBasedFloatDecayAnimationSpec (the role chat.QuestionContent plays in the merged Dispatcher; Compose is not available)
package chat;

import fling.FlingConstants;
import fling.FlingSpec;

public final class QuestionContent {
    /** The fling calculator of the density (Object-typed in the merged class). */
    public final Object flingSpec;

    public QuestionContent(float density) {
        this.flingSpec = new FlingSpec(FlingConstants.SCROLL_FRICTION, density);
    }
}
