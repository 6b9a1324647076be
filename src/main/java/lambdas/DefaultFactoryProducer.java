/*
 * A final subclass that adds nothing to the parent's AndroidViewModelFactory producer.
 */
package lambdas;

import base.ViewModelFactoryProducer;

public final class DefaultFactoryProducer extends ViewModelFactoryProducer {
    public DefaultFactoryProducer(int n) {
        super(n);
    }
}
