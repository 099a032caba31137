/*
 * Renders a settings group by forwarding nine captured values, plus the composer passed to invoke,
 * to ChatMessagesKt.RenderSettingsGroup. The second invoke argument is only cast to Integer. The
 * int flag sent on is computed from the stored scroll value.
 */
package app.ralbelix.chat2;

import java.util.List;

import app.ralbelix.chat2.messages.ChatMessagesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that renders a settings group from the captured arguments.
 */
public final class SettingsGroupA implements Function2 {
    public final TavernMessageRuntime message;
    public final boolean gesture;
    public final boolean session;
    public final float content;
    public final int flags;
    public final float extras;
    public final int scroll;
    public final Z.q_2 dragController;
    public final Function1 onDelete;
    public final List hit;

    /**
     * The constructor order differs from the call order: here hit comes first and scroll last,
     * while the call sends flags, dragController, message and onDelete after content.
     */
    public SettingsGroupA(List hit, float extras, boolean gesture, boolean session, float content, int flags, Z.q_2 dragController, TavernMessageRuntime message, Function1 onDelete, int scroll) {
        this.hit = hit;
        this.extras = extras;
        this.gesture = gesture;
        this.session = session;
        this.content = content;
        this.flags = flags;
        this.dragController = dragController;
        this.message = message;
        this.onDelete = onDelete;
        this.scroll = scroll;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        N.p_2 composer = (N.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // Sets the lowest bit of scroll before N.d.a0, so 6 becomes 7 and 7 stays 7.
        int flags = N.d.a0(scroll | 1);
        TavernMessageRuntime message0 = message;
        Function1 onDelete0 = onDelete;
        ChatMessagesKt.RenderSettingsGroup(hit, extras, gesture, session, content, this.flags, dragController, message0, onDelete0, composer, flags);
        return Unit.INSTANCE;
    }
}
