/*
 * One static mutable flag, false unless something sets it at run time.
 */
package flags;

/** Features that are switched on or off in this build. */
public final class Features {
    public static boolean optionalResultOptionEnabled = false;
}
