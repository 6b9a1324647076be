/*
 * An exception with an optional reason and parent cause, compared and hashed by those two fields
 * alone. The constructor's mask decides which of the two are kept, and the kept values are also
 * handed to Exception as message and cause.
 */
package com.meldenex.storage;

import kotlin.jvm.internal.Intrinsics;

public final class OverwriteUriException extends Exception {

    public final String reason;
    public final Throwable parent;

    public OverwriteUriException() {
        // Mask 3 sets both bits, so reason and parent both end up null.
        this(3, null, null);
    }

    // Bit 1 of the mask drops the reason, bit 2 drops the parent.
    public OverwriteUriException(int mask, String reason, Throwable parent) {
        // Applying the same mask here as for the fields keeps getMessage and getCause in line with
        // reason and parent.
        super((mask & 1) != 0 ? null : reason, (mask & 2) != 0 ? null : parent);
        this.reason = (mask & 1) != 0 ? null : reason;
        this.parent = (mask & 2) != 0 ? null : parent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverwriteUriException)) {
            return false;
        }
        OverwriteUriException overwriteUriException = (OverwriteUriException) obj;
        return Intrinsics.areEqual(this.reason, overwriteUriException.reason) && Intrinsics.areEqual(this.parent, overwriteUriException.parent);
    }

    @Override
    public final int hashCode() {
        String reason = this.reason;
        // Example: the result is hash(reason) * 31 + hash(parent), with a null field counting as
        // 0.
        int hashCode = (reason == null ? 0 : reason.hashCode()) * 31;
        Throwable parent = this.parent;
        return hashCode + (parent != null ? parent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OverwriteUriException(reason=" + this.reason + ", parent=" + this.parent + ")";
    }
}
