/*
 * Immutable resource ids for one page, read by OnboardingActivity's showPage; subclasses supply
 * them through the protected constructor.
 */
package onboarding;

/** One page of the onboarding: an icon, a title and a description. */
public abstract class OnboardingPage {
    public final int iconRes;
    public final int titleRes;
    public final int descriptionRes;

    protected OnboardingPage(int iconRes, int titleRes, int descriptionRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}
