/*
 * Defines the onboarding flow as four pages in fixed order: an intro, two feature pages, then a
 * closing page. Each feature page gets an icon, a title and a description resource, one for WebP
 * conversion and one for image compression. It also sets MainActivity as the activity class held
 * by the base onboarding screen.
 */
package com.meldenex.webp.converter.ui;

import com.meldenex.webp.converter.R;

import kotlin.collections.ArraysKt;

import onboarding.ClosingPage;
import onboarding.FeaturePage;
import onboarding.IntroPage;
import onboarding.OnboardingActivity;
import onboarding.OnboardingPage;

public final class ConvertWebpOnboardingActivity extends OnboardingActivity {
    // pages and mainActivityClass are the base class's fields; the constructor fills them in.
    public ConvertWebpOnboardingActivity() {
        this.mainActivityClass = MainActivity.class;
        OnboardingPage[] onboardingPage = new OnboardingPage[4];
        onboardingPage[0] = new IntroPage();
        onboardingPage[1] = new FeaturePage(R.drawable.image_multiple_outline_24, R.string.convert_to_webp, R.string.convert_image_description);
        onboardingPage[2] = new FeaturePage(R.drawable.compress_image_icon, R.string.compress_images, R.string.compress_images_description);
        onboardingPage[3] = ClosingPage.INSTANCE;
        this.pages = ArraysKt.asList(onboardingPage);
    }
}
