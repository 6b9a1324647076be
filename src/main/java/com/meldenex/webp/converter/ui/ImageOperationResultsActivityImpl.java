package com.meldenex.webp.converter.ui;

import P6.k_2;

import com.meldenex.webp.converter.R;

import flags.Features;

import java.util.ArrayList;

import operations.FinalResultOption;
import operations.ImageOperationResultsActivity;
import operations.OptionalResultOption;
import operations.PrimaryResultOption;
import operations.ResultOption;
import operations.ResultType;
import operations.SecondaryResultOption;

import shared.MonetizationItems;

public final class ImageOperationResultsActivityImpl extends ImageOperationResultsActivity {
    public final int appNameRes;
    public final String fileProviderAuthority;
    public final int galleryNotInstalledRes;
    public final int launcherIconRes;
    public final ArrayList options;
    public final ResultType resultType;
    public final String mimeType = "image/*";
    /**
     * These IDs must stay equal to the banner and interstitial IDs in ConvertWebpActivity.
     */
    public final String bannerAdUnitId = "ca-app-pub-0000000000000000/2222222222";
    public final String interstitialAdUnitId = "ca-app-pub-0000000000000000/1111111111";
    public final ArrayList extraList = MonetizationItems.items;

    public ImageOperationResultsActivityImpl() {
        this.galleryNotInstalledRes = R.string.gallery_app_not_installed;
        this.resultType = ResultType.IMAGE;
        // Array order fixes the order of the options. Slot 1 depends on the feature flag.
        ResultOption[] resultOptions = new ResultOption[4];
        resultOptions[0] = PrimaryResultOption.INSTANCE;
        // The optional entry is left out of the list when the feature is off.
        resultOptions[1] = Features.optionalResultOptionEnabled ? OptionalResultOption.INSTANCE : null;
        resultOptions[2] = SecondaryResultOption.INSTANCE;
        resultOptions[3] = FinalResultOption.INSTANCE;
        this.options = k_2.A0(resultOptions);
        this.appNameRes = R.string.app_name;
        this.launcherIconRes = R.mipmap.ic_launcher;
        this.fileProviderAuthority = "com.example.webpconverter.fileprovider";
    }
}
