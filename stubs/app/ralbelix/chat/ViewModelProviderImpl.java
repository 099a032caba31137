// Stand-in for org.yaml.snakeyaml.internal.Logger as the copied app.yaml.TypeDescription names it (R8-merged name, also androidx.lifecycle.ViewModelProvider for guide.ComposeHelpers): holds the java.util.logging logger
package app.ralbelix.chat;

import java.util.logging.Logger;

public final class ViewModelProviderImpl {
    /** The JDK logger the messages go to (set by the caller). */
    public Logger logger;

    /** The lifecycle ViewModelProvider this object stands for when built from a store (guide.ComposeHelpers.obtainViewModel). */
    private androidx.lifecycle.ViewModelProvider provider;

    public ViewModelProviderImpl() {
    }

    /** ViewModelProvider(store, factory, extras). */
    public ViewModelProviderImpl(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras) {
        this.provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
    }

    /** The store's view model of that class, created by the factory when missing. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public androidx.lifecycle.ViewModel get(kotlin.reflect.KClass modelClass) {
        return provider.get((Class) kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }
}
