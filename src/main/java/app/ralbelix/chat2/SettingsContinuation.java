/*
 * Resumption frame for SummaryValidator.execute, keeping a PromptLauncher, a callback, a function,
 * a string and a J2.i_2 across suspension.
 */
package app.ralbelix.chat2;

public final class SettingsContinuation extends z2.c_2 {
    public PromptLauncher L$0;
    public I2.e_2 L$1;
    public kotlin.Function L$2;
    public String L$3;
    public J2.i_2 L$4;
    public Object result;
    public int label;
    public final SummaryValidator this$0;

    public SettingsContinuation(SummaryValidator summaryValidator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = summaryValidator;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // execute is re-entered with three null arguments and this frame.
        return this.this$0.execute(null, null, null, this);
    }
}
