// Stand-in engine for Compose: a ProvidedValue (local provides value)
package standin.compose;

/** One local and the value a CompositionLocalProvider gives it. */
public class Provided implements runtime.ProvidedValue {
    public final Local local;
    public final Object value;

    public Provided(Local local, Object value) {
        this.local = local;
        this.value = value;
    }
}
