/*
 * Unlike ClosingPage, each call makes a new instance; all of them share the launcher icon and the
 * intro strings.
 */
package onboarding;

import com.meldenex.webp.converter.R;

/** The first page: the app introduces itself. */
public final class IntroPage extends OnboardingPage {
    public IntroPage() {
        super(R.mipmap.ic_launcher, R.string.onboarding_intro_title, R.string.onboarding_intro_description);
    }
}
