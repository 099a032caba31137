package app.ralbelix.chat2;

/** Render phase of a message. */
public enum MessagePhase {
    /**
     * MessageRenderState.equals compares these with ==.
     */
    Pending, Ready, Degraded
}
