/*
 * Passes its kind and function straight to FunctionObserver and adds no behaviour.
 */
package receiver;

import kotlin.jvm.functions.Function1;

import observers.FunctionObserver;

public final class ObserverAdapter extends FunctionObserver {
    public ObserverAdapter(int kind, Function1 function) {
        super(kind, function);
    }
}
