/*
 * Wraps a call on a bound receiver as a Kotlin function reference so it can serve as a Function1.
 * The superclass keeps the name and signature; invoke casts the receiver to
 * UpgradeToPremiumActivity and the argument to PremiumTier.
 */
package references;

import com.meldenex.core.monetization.ui.PremiumTier;
import com.meldenex.core.monetization.ui.UpgradeToPremiumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound Kotlin function reference; n picks the function, only 6 (updateSelectedTierInUi) is used. */
public final class MethodReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * n is not stored, so invoke calls updateSelectedTierInUi whatever n is.
     */
    public MethodReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int n) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The receiver field is the bound object passed to the superclass constructor.
     */
    @Override
    public Object invoke(Object value) {
        ((UpgradeToPremiumActivity) receiver).updateSelectedTierInUi((PremiumTier) value);
        return Unit.INSTANCE;
    }
}
