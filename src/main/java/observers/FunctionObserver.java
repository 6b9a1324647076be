/*
 * Adapts LiveData's Observer to a Kotlin Function1: each value, null included, is passed on
 * unchanged, and the function's return value is discarded.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value that a LiveData delivers on to a function. */
public class FunctionObserver implements Observer {
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
