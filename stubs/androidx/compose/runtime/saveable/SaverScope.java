// Stand-in for androidx.compose.runtime.saveable.SaverScope (real name; a type only)
package androidx.compose.runtime.saveable;

/** The scope a Saver's save runs in; the stand-in keeps no saved-instance bundle, so savers are not run. */
public interface SaverScope {
    boolean canBeSaved(Object value);
}
