package com.meldenex.webp.converter.ui;

import E.q_2;

import I1.M_2;

import J3.o_2;

import K0.H_2;

import M0.i_2;

import N0.B0_2;
import N0.M0_2;

import P6.u_2;

import Z1.G_2;

import a0.i0_2;
import a0.k_2;
import a0.m0_2;

import a5.j;
import a5.l_2;

import adcontainer.AdContainerObserver;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.D_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.x_2;

import b7.w_2;

import base.BaseImageReceiverActivity;
import base.RecomposeAction;
import base.ViewModelFactoryProducer;

import binding.LayoutBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldenex.webp.converter.R;

import content.ModifierContent;

import conversion.ConversionOptionsViewModel;
import conversion.ConversionViewModel;
import conversion.LoadImagesTask;

import errorviews.ErrorViews;

import f.g;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;

import l7.p0_2;

import launcher.ActivityResultHandler;

import loading.LoadFailure;
import loading.LoadResult;
import loading.LoadSuccess;

import m4.d_2;

import menu.MenuItemClickListener;

import monetization.Monetization;
import monetization.ToolbarAdsSetup;

import observers.ActivityAction;
import observers.ViewModelEventHandler;

import receiver.ActivityViewModelProducer;
import receiver.NavigationClickListener;
import receiver.ObserverAdapter;
import receiver.ReceiverCallback;
import receiver.ReceiverContent;

import rootview.RootViewHandler;

import shared.MonetizationItems;
import shared.SharedViewModelProducer;

import u0.v_2;

import viewmodels.EventsViewModel;
import viewmodels.ImagesViewModel;
import viewmodels.StatusViewModel;

/**
 * Takes image URIs from the starting intent and shows them in Compose views inside a view-based
 * layout that also holds the toolbar and ads.
 */
public final class ConvertWebpActivity extends BaseImageReceiverActivity {
    public static final int STABLE;
    public LayoutBinding viewBinding;
    public j snackbar;
    public Monetization monetization;
    public final o_2 conversionViewModelLazy;
    public final o_2 conversionOptionsViewModelLazy;
    public final g resultLauncher;
    public final o_2 statusViewModelLazy;
    public final o_2 eventsViewModelLazy;
    public final o_2 imagesViewModelLazy;
    public final int appNameRes;
    public final String interstitialAdUnitId;
    public final String bannerAdUnitId;
    public final String extraAdUnitId;
    public final Class resultsActivityClass;
    public final ArrayList monetizationItems;

    static {
        STABLE = 0;
    }

    public ConvertWebpActivity() {
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 0);
        this.conversionViewModelLazy = new o_2(w_2.a(ConversionViewModel.class), new ActivityViewModelProducer(this, 1), factoryProducer, new ActivityViewModelProducer(this, 2));
        ActivityViewModelProducer optionsFactoryProducer = new ActivityViewModelProducer(this, 3);
        this.conversionOptionsViewModelLazy = new o_2(w_2.a(ConversionOptionsViewModel.class), new ActivityViewModelProducer(this, 4), optionsFactoryProducer, new ActivityViewModelProducer(this, 5));
        this.resultLauncher = l(new G_2(4), new ActivityResultHandler(this, 1));
        ViewModelFactoryProducer statusFactoryProducer = new ViewModelFactoryProducer(6);
        this.statusViewModelLazy = new o_2(w_2.a(StatusViewModel.class), new SharedViewModelProducer(this, 2), statusFactoryProducer, new SharedViewModelProducer(this, 3));
        this.eventsViewModelLazy = new o_2(w_2.a(EventsViewModel.class), new SharedViewModelProducer(this, 4), new ViewModelFactoryProducer(7), new SharedViewModelProducer(this, 5));
        this.imagesViewModelLazy = new o_2(w_2.a(ImagesViewModel.class), new SharedViewModelProducer(this, 0), new ViewModelFactoryProducer(3), new SharedViewModelProducer(this, 1));
        this.appNameRes = R.string.app_name;
        // The banner and interstitial unit IDs are repeated in ImageOperationResultsActivityImpl;
        // change both places together.
        this.interstitialAdUnitId = "ca-app-pub-0000000000000000/1111111111";
        this.bannerAdUnitId = "ca-app-pub-0000000000000000/2222222222";
        this.extraAdUnitId = "ca-app-pub-0000000000000000/3333333333";
        this.resultsActivityClass = ImageOperationResultsActivityImpl.class;
        this.monetizationItems = MonetizationItems.items;
    }

    /**
     * Builds a new snackbar anchored to anchorView and stores it in snackbar. Throws
     * IllegalArgumentException when no CoordinatorLayout or FrameLayout ancestor exists.
     */
    public final void showSnackbar(ComposeView anchorView, String message) {
        View coordinatorLayout = (CoordinatorLayout) getViewBinding().coordinatorLayout;
        int[] styleAttrs = j.D;
        // Walk up the hierarchy to find a CoordinatorLayout or the content frame to host the snackbar.
        View current = coordinatorLayout;
        ViewGroup parentGroup = null;
        // A CoordinatorLayout ends the walk at once. Because the start view is itself a
        // CoordinatorLayout, the loop stops on its first pass.
        do {
            if (current instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) current;
                break;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) current;
                    break;
                }
                // Any other FrameLayout is kept as a fallback while the walk goes on. A later
                // CoordinatorLayout, content frame or higher FrameLayout replaces it.
                parentGroup = (ViewGroup) current;
            }
            ViewParent parent = current.getParent();
            if (parent instanceof View) {
                current = (View) parent;
            } else {
                current = null;
            }
        } while (current != null);
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Index 0 and index 1 of the styled attributes are read. The array must be recycled only
        // after both reads.
        TypedArray attributes = context.obtainStyledAttributes(j.D);
        int buttonStyle = attributes.getResourceId(0, -1);
        int textStyle = attributes.getResourceId(1, -1);
        attributes.recycle();
        // The mtrl layout is used only when both attributes resolve. If either is missing (-1),
        // the design layout is used.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(buttonStyle != -1 && textStyle != -1
                ? R.layout.mtrl_layout_snackbar_include
                : R.layout.design_layout_snackbar_include, parentGroup, false);
        j newSnackbar = new j(context, parentGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) newSnackbar.i.getChildAt(0)).getMessageView().setText(message);
        // k is set to -2 just below, so the API-level branch further down never runs and duration
        // stays -2.
        int duration = -2;
        newSnackbar.k = -2;
        a5.f_2 previousAnchor = newSnackbar.l;
        if (previousAnchor != null) {
            previousAnchor.a();
        }
        a5.f_2 anchor = new a5.f_2(newSnackbar, anchorView);
        WeakHashMap weakHashMap = M_2.a;
        // The layout listener is added only when the anchor is already attached. The attach-state
        // listener is always added, so an anchor that attaches later is still covered.
        if (anchorView.isAttachedToWindow()) {
            anchorView.getViewTreeObserver().addOnGlobalLayoutListener(anchor);
        }
        anchorView.addOnAttachStateChangeListener(anchor);
        newSnackbar.l = anchor;
        // The message text is forced to white. The color is read through the coordinator's
        // context, not the snackbar's.
        int white = w1.f_2.b(coordinatorLayout.getContext(), android.R.color.white);
        ((SnackbarContentLayout) newSnackbar.i.getChildAt(0)).getMessageView().setTextColor(white);
        P2.h_2 manager = P2.h_2.A();
        int requestedDuration = newSnackbar.k;
        if (requestedDuration != -2) {
            if (Build.VERSION.SDK_INT >= 29) {
                duration = M0_2.d(newSnackbar.C, requestedDuration);
            } else {
                duration = requestedDuration;
            }
        }
        a5.e_2 callback = newSnackbar.v;
        // The whole record update runs under manager.y, so the current and next records are read
        // and changed together.
        synchronized (manager.y) {
            if (manager.F(callback)) {
                l_2 currentRecord = (l_2) manager.A;
                // When the callback owns the current record, its duration is updated. The record's
                // pending Handler messages are removed before it is handed back to T, so no stale
                // message stays queued for it.
                currentRecord.b = duration;
                ((Handler) manager.z).removeCallbacksAndMessages(currentRecord);
                manager.T((l_2) manager.A);
            } else {
                l_2 nextRecord = (l_2) manager.B;
                // When the same callback is already waiting as the next record, only its duration
                // changes; otherwise a new record replaces it.
                if (nextRecord != null && nextRecord.a.get() == callback) {
                    ((l_2) manager.B).b = duration;
                } else {
                    manager.B = new l_2(duration, callback);
                }
                l_2 currentRecord = (l_2) manager.A;
                // W runs only when there is no current record or i(current, 4) returns false. The
                // current record is cleared first.
                if (currentRecord == null || !manager.i(currentRecord, 4)) {
                    manager.A = null;
                    manager.W();
                }
            }
        }
        // The previous snackbar reference is overwritten, not dismissed, here.
        this.snackbar = newSnackbar;
    }

    /**
     * setupViews calls super.onCreate itself, so it must run before the observers below. Those
     * observers also rely on the views it creates.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        setupViews(bundle);
        ((D_2) ((EventsViewModel) this.eventsViewModelLazy.getValue()).events.liveData).e(this, new ObserverAdapter(2, new ViewModelEventHandler(this, 1)));
        ((D_2) ((StatusViewModel) this.statusViewModelLazy.getValue()).status.liveData).e(this, new ObserverAdapter(2, new ViewModelEventHandler(this, 2)));
        ((D_2) getImagesViewModel().messages.liveData).e(this, new ObserverAdapter(2, new ViewModelEventHandler(this, 3)));
    }

    /**
     * The caller passes per-parameter bits in changed. Each parameter owns a 3-bit slot: bits 1-2
     * for result, 4-5 for content, 7-8 for modifier, 10-11 for this.
     */
    public final void loadResultContent(LoadResult result, ModifierContent content, n0.o_2 modifier, a0.o_2 composer, int changed) {
        int dirty;
        composer.T(240181204);
        // When the caller left a slot at zero, it is filled here. The upper bit is set when h/f
        // report a change and the lower bit when they don't. For example, result gives 4 or 2, and
        // content gives 32 or 16.
        if ((changed & 6) == 0) {
            if (composer.h(result)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            // Only this first branch copies the caller's bits. Later slots are OR-ed into the same
            // value.
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composer.h(content)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 384) == 0) {
            if (composer.f(modifier)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((changed & 3072) == 0) {
            if (composer.h(this)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        // 1171 = 1 + 2 + 16 + 128 + 1024. A result of 1170 means bit 0 is clear and every
        // parameter's lower bit is set, which is the only case that goes to L().
        if ((dirty & 1171) == 1170 && composer.x()) {
            composer.L();
        } else if (result instanceof LoadFailure) {
            composer.R(1211713572);
            String title = d_2.I(R.string.failed_to_load_image, composer);
            LoadFailure failure = (LoadFailure) result;
            String actionLabel = d_2.I(R.string.select_another_image, composer);
            composer.R(-515095116);
            boolean changedInstance = composer.h(this);
            Object remembered = composer.G();
            // The action is rebuilt only when h(this) reports a change or nothing has been stored
            // yet. Otherwise the stored instance is reused.
            if (changedInstance || remembered == k_2.a) {
                remembered = new ActivityAction(this, 2);
                composer.b0(remembered);
            }
            a7.a_2 onAction = (a7.a_2) remembered;
            composer.p(false);
            ErrorViews.errorMessage(title, actionLabel, failure.error, onAction, composer, 0);
            composer.p(false);
        } else {
            // Any LoadResult other than LoadFailure or LoadSuccess throws. A new result type needs
            // its own branch here.
            if (!(result instanceof LoadSuccess)) {
                composer.R(-515103182);
                composer.p(false);
                throw new NoWhenBranchMatchedException();
            }
            composer.R(1212026889);
            n0.l_2 modifierCompanion = n0.l_2.y;
            H_2 measurePolicy = q_2.e(n0.b_2.y, false);
            int compositeKeyHash = composer.P;
            i0_2 localMap = composer.m();
            n0.o_2 materializedModifier = n0.a_2.d(composer, modifierCompanion);
            i_2 nodeFactory = M0.j.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            a0.d_2.T(composer, M0.j.f, measurePolicy);
            a0.d_2.T(composer, M0.j.e, localMap);
            M0.h_2 setCompositeKeyHash = M0.j.g;
            // The key hash is written only when O is set or the stored value differs from
            // compositeKeyHash.
            if (composer.O || !b7.j.a(composer.G(), Integer.valueOf(compositeKeyHash))) {
                n1.a_2.D(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            a0.d_2.T(composer, M0.j.d, materializedModifier);
            long backgroundColor = v_2.f;
            FillElement fillMaxSize = c_2.b;
            D7.e_2.h(fillMaxSize, null, backgroundColor, null, null, composer, 390, 26);
            // The same 8 goes to both the modifier call and L.e_2.a.
            float padding = 8;
            // 112 = 16 + 32 + 64, so only content's own slot bits are passed on to it.
            content.content(m3.a_2.n(androidx.compose.foundation.layout.a_2.i(modifier, padding, 0.0f, 2), L.e_2.a(padding)).a(fillMaxSize), composer, dirty & 112);
            composer.p(true);
            composer.p(false);
        }
        // The restart action gets the caller's original changed, not the computed dirty bits.
        m0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RecomposeAction(this, result, content, modifier, changed, 2);
        }
    }

    public final ImagesViewModel getImagesViewModel() {
        return (ImagesViewModel) this.imagesViewModelLazy.getValue();
    }

    /**
     * Reading before setupViews has assigned the field ends in a throw.
     */
    public final Monetization getMonetization() {
        Monetization monetization = this.monetization;
        if (monetization == null) {
            b7.j.j("monetization");
            throw null;
        }
        return monetization;
    }

    /**
     * Reading before setupViews has assigned the field ends in a throw.
     */
    public final LayoutBinding getViewBinding() {
        LayoutBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            b7.j.j("viewBinding");
            throw null;
        }
        return viewBinding;
    }

    /**
     * This calls super.onCreate, so it must be called from onCreate only, and only once. missingId
     * always holds the ID being checked, so the final exception names the first view that was not
     * found.
     */
    public final void setupViews(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_image_receiver, (ViewGroup) null, false);
        int missingId = R.id.ad_view_container;
        FrameLayout frameLayout = (FrameLayout) E0.c_2.t(inflate, R.id.ad_view_container);
        if (frameLayout != null) {
            missingId = R.id.app_bar_layout;
            if (((AppBarLayout) E0.c_2.t(inflate, R.id.app_bar_layout)) != null) {
                missingId = R.id.constraint_layout;
                if (((ConstraintLayout) E0.c_2.t(inflate, R.id.constraint_layout)) != null) {
                    missingId = R.id.controls_root_compose;
                    ComposeView composeView = (ComposeView) E0.c_2.t(inflate, R.id.controls_root_compose);
                    if (composeView != null) {
                        // The inflated root is the CoordinatorLayout. It is passed to
                        // LayoutBinding both as the root and as the coordinator.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                        missingId = R.id.main_content_compose_view;
                        ComposeView composeView2 = (ComposeView) E0.c_2.t(inflate, R.id.main_content_compose_view);
                        if (composeView2 != null) {
                            missingId = R.id.topAppBar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) E0.c_2.t(inflate, R.id.topAppBar);
                            if (materialToolbar != null) {
                                this.viewBinding = new LayoutBinding(coordinatorLayout, frameLayout, composeView, coordinatorLayout, composeView2, materialToolbar, 8);
                                setContentView((CoordinatorLayout) getViewBinding().root);
                                androidx.lifecycle.q_2 monetizationScope = O_2.g(this);
                                String string = getString(this.appNameRes);
                                // Monetization must exist before getMonetization is called on the
                                // next line. It is later added to the lifecycle as well.
                                this.monetization = new Monetization(monetizationScope, this, string, this.bannerAdUnitId, null, this.interstitialAdUnitId, this.extraAdUnitId, this.monetizationItems, 32);
                                Monetization monetization = getMonetization();
                                androidx.lifecycle.q_2 toolbarScope = O_2.g(this);
                                MaterialToolbar materialToolbar2 = (MaterialToolbar) getViewBinding().topAppBar;
                                FrameLayout frameLayout2 = (FrameLayout) getViewBinding().adViewContainer;
                                // The ad view goes into the container before the lifecycle
                                // observer and toolbar job receive that container.
                                frameLayout2.addView(monetization.adView);
                                x_2 lifecycleRegistry = this.y;
                                lifecycleRegistry.b(new AdContainerObserver(frameLayout2, 1));
                                materialToolbar2.setOnMenuItemClickListener(new MenuItemClickListener(monetization, 2, this));
                                p0_2 toolbarJob = monetization.toolbarJob;
                                // Any earlier toolbarJob gets c(null) before the field is
                                // replaced, so only one is held at a time.
                                if (toolbarJob != null) {
                                    toolbarJob.c(null);
                                }
                                monetization.toolbarJob = l7.D_2.u(toolbarScope, null, null, new ToolbarAdsSetup(monetization, materialToolbar2, frameLayout2, null), 3);
                                lifecycleRegistry.b(getMonetization());
                                ((MaterialToolbar) getViewBinding().topAppBar).setNavigationOnClickListener(new NavigationClickListener(this, 0));
                                CoordinatorLayout rootLayout = (CoordinatorLayout) getViewBinding().root;
                                new RootViewHandler(this, rootLayout, new ReceiverCallback(this, 0));
                                ((ComposeView) getViewBinding().mainContentView).setContent(new i0.a_2(2135361510, new ReceiverContent(this, 0), true));
                                ComposeView composeView3 = (ComposeView) getViewBinding().controlsView;
                                B0_2 b0_ = B0_2.z;
                                composeView3.setViewCompositionStrategy(b0_);
                                composeView3.setContent(new i0.a_2(1863727581, new ReceiverContent(this, 3), true));
                                ((D_2) getImagesViewModel().state.liveData).e(this, new ObserverAdapter(0, new ReceiverCallback(this, 1)));
                                ((ConversionViewModel) this.conversionViewModelLazy.getValue()).events.e(this, new ObserverAdapter(0, new ReceiverCallback(this, 2)));
                                Intent intent = getIntent();
                                String action = intent.getAction();
                                // The fallback text is used only for the analytics parameter. The
                                // exception message below reads getAction() again and may show
                                // null.
                                if (action == null) {
                                    action = "Unknown action";
                                }
                                // Collect the image URIs the activity was started with.
                                ClipData clipData = intent.getClipData();
                                Uri data = intent.getData();
                                List uris;
                                // ClipData takes precedence over getData(). Every clip item is
                                // added, including items whose getUri() returns null.
                                if (clipData != null) {
                                    ArrayList clipUris = new ArrayList<>();
                                    uris = clipUris;
                                    int itemCount = clipData.getItemCount();
                                    for (int index = 0; index < itemCount; index++) {
                                        Uri uri = clipData.getItemAt(index).getUri();
                                        clipUris.add(uri);
                                    }
                                } else if (data != null) {
                                    // A single data URI becomes a one-item list.
                                    uris = k4.a_2.E(data);
                                } else {
                                    // With neither ClipData nor data, the exception is only
                                    // recorded, not thrown, and the activity continues with u_2.y.
                                    IllegalArgumentException exception = new IllegalArgumentException("Unknown intent. Action: " + intent.getAction() + ", Type: "
                                            + intent.getType() + ", ClipData: " + intent.getClipData() + ". Intent "
                                            + intent);
                                    a.a_2.u().recordException(exception);
                                    uris = u_2.y;
                                }
                                Bundle eventParams = new Bundle();
                                eventParams.putString("activity", getClass().getSimpleName());
                                eventParams.putString("intent_action", action);
                                // This is true only for two or more URIs. For example, one clip
                                // item gives false, and so does a single data URI.
                                eventParams.putBoolean("multiple_images", uris.size() > 1);
                                k5.f_2 firebaseApp = k5.f_2.c();
                                firebaseApp.a();
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(firebaseApp.a);
                                analytics.logEvent("start_activity_from_intent", eventParams);
                                ImagesViewModel imagesViewModel = getImagesViewModel();
                                // URIs are loaded only while the view model holds none. A
                                // recreated activity whose view model already has URIs does not
                                // reload them from the intent.
                                if (((Collection) imagesViewModel.uris.value).isEmpty()) {
                                    l7.D_2.u(O_2.i(imagesViewModel), null, null, new LoadImagesTask(imagesViewModel, uris, null), 3);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The resource name of missingId
        // identifies that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
