/*
 * Holds nine values captured at construction. Each time h runs, it passes them unchanged, together
 * with the composer, to IconCache.show, so every call repeats the same arguments apart from the
 * composer.
 */
package app.debug;

import app.icons.IconCache;

import java.util.List;

public final class TavernHelperSettingsContent implements I2.e_2 {
    public final String title;
    public final boolean enabled;
    public final ExtensionRuntimeStatus settings;
    public final List items;
    public final PromptDebugSnapshot extra;
    public final boolean visible;
    public final I2.a onClick;
    public final I2.a onDismiss;
    public final I2.a onConfirm;

    public TavernHelperSettingsContent(String title, boolean enabled, ExtensionRuntimeStatus settings, List items, PromptDebugSnapshot extra, boolean visible, I2.a onClick, I2.a onDismiss, I2.a onConfirm, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.settings = settings;
        this.items = items;
        this.extra = extra;
        this.visible = visible;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    public final Object h(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).getClass();
        // The composer taken from obj is the only value that changes between calls; everything
        // else, including N.d.a0(32769), is fixed for this instance.
        IconCache.show(this.title, this.enabled, this.settings, this.items, this.extra, this.visible, this.onClick, this.onDismiss, this.onConfirm, composer, N.d.a0(32769));
        return kotlin.Unit.INSTANCE;
    }
}
