/*
 * Adds nothing to OnboardingPage; callers pass the icon, title and description resources.
 */
package onboarding;

/** A page that presents one feature. */
public final class FeaturePage extends OnboardingPage {
    public FeaturePage(int iconRes, int titleRes, int descriptionRes) {
        super(iconRes, titleRes, descriptionRes);
    }
}
