/*
 * When visible is true, draws one s4.a surface filled with the palette's sidebarFill. Its content
 * is a PersonaPickerContent wrapped by V.b_2.b, given the sessions, the selected id, all five
 * callbacks and the three a0_2 states. When visible is false nothing is drawn, and h returns
 * Unit.INSTANCE in both cases.
 */
package app.theme;

import K.s4;

import N.a0_2;
import N.p_2;

import Z.q_2;

import app.settings.ui.PersonaPickerContent;

import java.util.List;

import kotlin.Unit;

public final class ConditionalSurface implements I2.e_2 {
    public final boolean visible;
    public final I2.a onNewChat;
    public final I2.a onSettingsClick;
    public final List sessions;
    public final String selectedSessionId;
    public final I2.c_2 onSelectSession;
    public final I2.c_2 onSessionAction;
    public final I2.a onDismiss;
    /**
     * These three states are handed on to PersonaPickerContent and cast to runtime.MutableState
     * when passed. An a0_2 of any other type throws ClassCastException.
     */
    public final a0_2 menuState;
    public final a0_2 renameState;
    public final a0_2 deleteState;

    public ConditionalSurface(boolean z, I2.a callback, I2.a callback2, List list, String str, I2.c_2 transform, I2.c_2 transform2, I2.a callback3, a0_2 mutableState, a0_2 mutableState2, a0_2 mutableState3) {
        this.visible = z;
        this.onNewChat = callback;
        this.onSettingsClick = callback2;
        this.sessions = list;
        this.selectedSessionId = str;
        this.onSelectSession = transform;
        this.onSessionAction = transform2;
        this.onDismiss = callback3;
        this.menuState = mutableState;
        this.renameState = mutableState2;
        this.deleteState = mutableState3;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Same two-bit flag test as elsewhere: 2 & 3 = 2 with composer.B() true runs composer.O()
        // instead of the body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            boolean z = this.visible;
            if (z) {
                q_2 p = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.b, 300);
                long j = ((DshPalette) composer.k(BuiltInExtension.localPalette)).sidebarFill;
                // The content lambda is registered with V.b_2.b under a fixed integer key, and the
                // surface call takes the fixed flags 12582918 and 122.
                s4.a(p, null, j, 0L, 0.0F, 0.0F, null, V.b_2.b(-854854049, new PersonaPickerContent(this.onNewChat, this.onSettingsClick, this.sessions, this.selectedSessionId, this.onSelectSession, this.onSessionAction, this.onDismiss, (runtime.MutableState) this.menuState, (runtime.MutableState) this.renameState, (runtime.MutableState) this.deleteState), composer), composer, 12582918, 122);
            }
        }
        return Unit.INSTANCE;
    }
}
