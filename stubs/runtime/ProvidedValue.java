// Stand-in for androidx.compose.runtime.ProvidedValue (readable alias; a type only: standin.compose.Provided implements it)
package runtime;

/** A local paired with its value (local.provides(value)). */
public interface ProvidedValue {
}
