/*
 * A suspension frame for EditorState.loadSession, unlike the import, prompt-variable and
 * save-state frames, which point back to a ContinuationHost. It keeps four general slots, a JSON
 * object, the resumed input and a state flag.
 */
package app.ralbelix.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation4 extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public kotlinx.serialization.json.JsonObject json;
    public Object input;
    public int state;
    public final EditorState host;

    public SessionContinuation4(EditorState editorState, ContinuationImpl continuation) {
        super(continuation);
        this.host = editorState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        // Saves the input, sets the top bit of state and calls loadSession with four nulls and
        // this frame.
        return this.host.loadSession(null, null, null, null, this);
    }
}
