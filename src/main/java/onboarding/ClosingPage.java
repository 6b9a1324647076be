/*
 * A singleton page that reuses the launcher icon with the closing title and description resources.
 */
package onboarding;

import com.meldenex.webp.converter.R;

/** The last page: the user is ready to start. */
public final class ClosingPage extends OnboardingPage {
    /**
     * The single shared instance; the private constructor keeps other code from making more.
     */
    public static final ClosingPage INSTANCE = new ClosingPage();

    private ClosingPage() {
        super(R.mipmap.ic_launcher, R.string.onboarding_closing_title, R.string.onboarding_closing_description);
    }
}
