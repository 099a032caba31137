// Stand-in for lifecycle-viewmodel-compose's fallback factory (ViewModelProvider.NewInstanceFactory.instance)
package factories;

import androidx.lifecycle.ViewModelProvider;

public final class DefaultFactoryHolder {
    public static final ViewModelProvider.Factory FACTORY = ViewModelProvider.NewInstanceFactory.Companion.getInstance();

    private DefaultFactoryHolder() {
    }
}
