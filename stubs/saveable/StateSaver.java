// Stand-in for androidx.compose.runtime.saveable.Saver (readable alias under a renamed package)
package saveable;

/** save (scope, value) -> saveable and restore (saved) -> value; rememberSaveable of the stand-in keeps values by position. */
public class StateSaver {
    public final kotlin.jvm.functions.Function2<Object, Object, Object> save;
    public final kotlin.jvm.functions.Function1<Object, Object> restore;

    public StateSaver(kotlin.jvm.functions.Function2<Object, Object, Object> save, kotlin.jvm.functions.Function1<Object, Object> restore) {
        this.save = save;
        this.restore = restore;
    }
}
