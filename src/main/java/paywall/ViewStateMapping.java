/*
 * A lookup table indexed by a tier's ordinal that selects a branch number.
 */
package paywall;

/** showStatusMessage's branch for each tier ordinal: lifetime 1, annual 4, weekly 2, monthly 3. */
public final class ViewStateMapping {
    public static final int[] stateSwitchMap = {1, 4, 2, 3};
}
