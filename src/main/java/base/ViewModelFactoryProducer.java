/*
 * A Function0 that returns a new ViewModelProvider.AndroidViewModelFactory on every call, for code
 * that asks a producer for its view model factory.
 */
package base;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** A factory for view models that take no arguments or, for an AndroidViewModel, the application from the creation extras. */
public class ViewModelFactoryProducer implements Function0 {
    public ViewModelFactoryProducer(int n) {
    }

    @Override
    public final Object invoke() {
        return new ViewModelProvider.AndroidViewModelFactory();
    }
}
