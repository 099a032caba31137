/*
 * Converts a size in dp to pixels, records the result for target in the view state's size cache,
 * and hands a clamped copy to a ListItemAction. That action is either registered against the
 * controller's session or run at once.
 */
package app.ralbelix.chat2;

import app.character.ListItemAction;

public final class ScaleHandler implements I2.c_2 {
    public final S0.b_2 density;
    public final TavernMessageRuntime viewState;
    public final PanelSizeKey target;
    public final int maxSize;
    public final SettingsController tag;
    public final N.e0_2 scope;

    public ScaleHandler(S0.b_2 density, TavernMessageRuntime viewState, PanelSizeKey target, int maxSize, SettingsController tag, N.e0_2 scope) {
        this.density = density;
        this.viewState = viewState;
        this.target = target;
        this.maxSize = maxSize;
        this.tag = tag;
        this.scope = scope;
    }

    @Override
    public final Object i(Object p1) {
        int dp = ((Number) p1).intValue();
        // The density factor is multiplied in and truncated, with a floor of 1: a factor of 2.5
        // and dp 3 give 7, and dp 0 or below still gives 1.
        int px = Math.max(1, (int) (this.density.a() * dp));
        BindingCache sizeCache = this.viewState.sizes;
        if (sizeCache != null) {
            sizeCache.putWithEviction(this.target, px);
        }
        // The cache keeps the unclamped value while the action gets at most maxSize; px 150 with
        // maxSize 100 stores 150 and passes 100.
        int pxClamped = px > this.maxSize ? this.maxSize : px;
        ListItemAction action = new ListItemAction(pxClamped, this.scope);
        PageBridge session = this.tag.session;
        // The action is deferred only when both a session and a cache exist; otherwise it runs
        // immediately.
        if (session != null && sizeCache != null) {
            sizeCache.register(session, action);
        } else {
            action.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
