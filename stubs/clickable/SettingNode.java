// Stand-in for androidx.compose.foundation.AbstractClickableNode (readable alias under a renamed package)
package clickable;

import kotlin.jvm.functions.Function0;
import interaction.SettingStore;
import semantics.Role;
import semantics.SemanticsKey;
import semantics.SemanticsReceiver;

/**
 * A clickable modifier node: clicks run onClick while enabled; its semantics carry the role, the click label and
 * what applyState (the subclass's additional semantics: toggle state, selected ...) adds.
 */
public abstract class SettingNode extends modifier.ModifierNode {
    private static final SemanticsKey ROLE = new SemanticsKey("Role");
    private static final SemanticsKey ON_CLICK = new SemanticsKey("OnClick");
    private static final SemanticsKey DISABLED = new SemanticsKey("Disabled");

    public SettingStore interactionSource;
    public SettingOwner indicationNodeFactory;
    public boolean clickEnabled;
    public String onClickLabel;
    public Role role;
    public Function0 onClick;

    public SettingNode(SettingStore interactionSource, SettingOwner indicationNodeFactory, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.clickEnabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** The subclass's semantics (applyAdditionalSemantics). */
    public abstract void applyState(SemanticsReceiver receiver);

    /** applySemantics: role, click action (labelled), disabled flag, then the subclass's state. */
    public void applySemantics(SemanticsReceiver receiver) {
        if (role != null) {
            ROLE.setValue(receiver, role);
        }
        ON_CLICK.setValue(receiver, onClickLabel != null ? onClickLabel : onClick);
        if (!clickEnabled) {
            DISABLED.setValue(receiver, Boolean.TRUE);
        }
        applyState(receiver);
    }

    /** A click: runs onClick while enabled; true when it ran. */
    public boolean performClick() {
        if (!clickEnabled) {
            return false;
        }
        onClick.invoke();
        return true;
    }
}
