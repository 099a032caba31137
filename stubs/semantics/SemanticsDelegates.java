// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (delegated-property table) (readable alias)
package semantics;

import kotlin.reflect.KProperty;

/**
 * properties = the $$delegatedProperties table Kotlin builds for the property delegates; the code only reads
 * entries to pass along (the keys do the work), so the table is sized for the indices used and left unfilled.
 */
public final class SemanticsDelegates {
    private SemanticsDelegates() {}

    public static final KProperty[] properties = new KProperty[32];
}
