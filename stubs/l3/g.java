/*
 * Stores nothing; the flags are ignored.
 */
package l3;

/** Stand-in for the Play Billing client's pending purchases parameters. */
public final class g {
    public g(int flags) {
    }
}
