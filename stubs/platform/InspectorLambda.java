// Stand-in for the inspector-info lambda type of androidx.compose.ui.platform (InspectorInfo.() -> Unit; readable alias)
package platform;

/** Fills the layout inspector's description of a modifier; the stand-in has no inspector, so it records nothing. */
public class InspectorLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /** NoInspectorInfo / debugInspectorInfo outside inspection mode. */
    public static final InspectorLambda NONE = new InspectorLambda();

    @Override
    public Object invoke(Object inspectorInfo) {
        return kotlin.Unit.INSTANCE;
    }
}
