/*
 * Common parent of the provider interfaces, joining them to Kotlin's callable type.
 */
package app.provider;

public interface BaseProvider extends kotlin.reflect.KCallable {
}
