package com.meldenex.webp.converter.ui;

import com.meldenex.webp.converter.R;

import flags.Features;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

import operations.FinalResultOption;
import operations.ImageOperationResultsActivity;
import operations.OptionalResultOption;
import operations.PrimaryResultOption;
import operations.ResultOption;
import operations.ResultType;
import operations.SecondaryResultOption;

import shared.MonetizationItems;

public final class ImageOperationResultsActivityImpl extends ImageOperationResultsActivity {
    // The fields are the base class's; the constructor fills them in.
    public ImageOperationResultsActivityImpl() {
        this.mimeType = "image/*";
        this.bannerAdUnitId = "ca-app-pub-0000000000000000/2222222222";
        this.interstitialAdUnitId = "ca-app-pub-0000000000000000/1111111111";
        this.extraList = MonetizationItems.items;
        this.galleryNotInstalledRes = R.string.gallery_app_not_installed;
        this.resultType = ResultType.IMAGE;
        ResultOption[] resultOptions = new ResultOption[4];
        resultOptions[0] = PrimaryResultOption.INSTANCE;
        // The optional entry is left out of the list when the feature is off.
        resultOptions[1] = Features.optionalResultOptionEnabled ? OptionalResultOption.INSTANCE : null;
        resultOptions[2] = SecondaryResultOption.INSTANCE;
        resultOptions[3] = FinalResultOption.INSTANCE;
        // filterNotNullTo drops the empty slot, so the list holds three options with the flag off
        // and four with it on, in the same order.
        this.options = ArraysKt.filterNotNullTo(resultOptions, new ArrayList());
        this.appNameRes = R.string.app_name;
        this.launcherIconRes = R.mipmap.ic_launcher;
        this.fileProviderAuthority = "com.example.webpconverter.fileprovider";
    }
}
