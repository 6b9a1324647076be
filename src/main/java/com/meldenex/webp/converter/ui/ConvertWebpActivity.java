/*
 * Receives images from the intent that started the screen and shows their load state, with ads and
 * menu actions around it. onCreate runs setupViews, which calls the base onCreate, builds the view
 * binding from the inflated layout, wires monetization into the toolbar and ad container, fills
 * two ComposeViews and registers observers. It then turns the intent's ClipData or data into a URI
 * list for ImagesViewModel. The view models are created lazily on first access, while
 * loadResultContent draws one LoadResult inside a composition and showSnackbar posts an indefinite
 * message above a given view. getViewBinding and getMonetization throw until setupViews has
 * assigned their fields.
 */
package com.meldenex.webp.converter.ui;

import adcontainer.AdContainerObserver;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import background.ColorBackground;

import base.BaseImageReceiverActivity;
import base.RecomposeAction;
import base.ViewModelFactoryProducer;

import binding.LayoutBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.meldenex.webp.converter.R;

import content.ModifierContent;

import conversion.ConversionOptionsViewModel;
import conversion.ConversionViewModel;
import conversion.LoadImagesTask;

import errorviews.ErrorViews;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import launcher.ActivityResultHandler;

import loading.LoadFailure;
import loading.LoadResult;
import loading.LoadSuccess;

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

import viewmodels.EventsViewModel;
import viewmodels.ImagesViewModel;
import viewmodels.StatusViewModel;

public final class ConvertWebpActivity extends BaseImageReceiverActivity {
    /**
     * Assigned once in setupViews and read through getViewBinding, which throws while it is still
     * null.
     */
    public LayoutBinding viewBinding;
    /**
     * Holds the most recent snackbar from showSnackbar; each call overwrites it without dismissing
     * the previous one.
     */
    public Snackbar snackbar;
    /**
     * Built in setupViews from the ad unit IDs and items below, and also registered there as a
     * lifecycle observer.
     */
    public Monetization monetization;
    /**
     * Each ViewModelLazy creates its view model on the first getValue call and returns that same
     * instance afterwards.
     */
    public final ViewModelLazy conversionViewModelLazy;
    public final ViewModelLazy conversionOptionsViewModelLazy;
    public final ActivityResultLauncher resultLauncher;
    public final ViewModelLazy statusViewModelLazy;
    public final ViewModelLazy eventsViewModelLazy;
    public final ViewModelLazy imagesViewModelLazy;
    /**
     * Resolved to a string in setupViews and passed to Monetization as the app name.
     */
    public final int appNameRes;
    /**
     * The three ad unit IDs go to Monetization in setupViews, together with monetizationItems.
     */
    public final String interstitialAdUnitId;
    public final String bannerAdUnitId;
    public final String extraAdUnitId;
    /**
     * ImageOperationResultsActivityImpl sets the same banner and interstitial unit IDs as this
     * activity.
     */
    public final Class resultsActivityClass;
    public final ArrayList monetizationItems;

    /**
     * Only declares the lazy view models and registers the result launcher; no view model exists
     * until getValue is first called.
     */
    public ConvertWebpActivity() {
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 0);
        // The arguments follow ViewModelLazy's order: the view model class, then producers for its
        // store, its factory and its creation extras. The three ActivityViewModelProducer
        // instances differ only by their index.
        this.conversionViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConversionViewModel.class), new ActivityViewModelProducer(this, 1), factoryProducer, new ActivityViewModelProducer(this, 2));
        ActivityViewModelProducer optionsFactoryProducer = new ActivityViewModelProducer(this, 3);
        this.conversionOptionsViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConversionOptionsViewModel.class), new ActivityViewModelProducer(this, 4), optionsFactoryProducer, new ActivityViewModelProducer(this, 5));
        // Android requires result launchers to be registered before the activity is created, hence
        // the constructor. GetContent yields a single Uri, which goes to ActivityResultHandler
        // with index 1.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultHandler(this, 1));
        ViewModelFactoryProducer statusFactoryProducer = new ViewModelFactoryProducer(6);
        // Status, events and images view models take their store and extras from
        // SharedViewModelProducer and their factory from ViewModelFactoryProducer, unlike the two
        // conversion view models.
        this.statusViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatusViewModel.class), new SharedViewModelProducer(this, 2), statusFactoryProducer, new SharedViewModelProducer(this, 3));
        this.eventsViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EventsViewModel.class), new SharedViewModelProducer(this, 4), new ViewModelFactoryProducer(7), new SharedViewModelProducer(this, 5));
        this.imagesViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImagesViewModel.class), new SharedViewModelProducer(this, 0), new ViewModelFactoryProducer(3), new SharedViewModelProducer(this, 1));
        this.appNameRes = R.string.app_name;
        this.interstitialAdUnitId = "ca-app-pub-0000000000000000/1111111111";
        this.bannerAdUnitId = "ca-app-pub-0000000000000000/2222222222";
        this.extraAdUnitId = "ca-app-pub-0000000000000000/3333333333";
        this.resultsActivityClass = ImageOperationResultsActivityImpl.class;
        this.monetizationItems = MonetizationItems.items;
    }

    /**
     * Shows the message in a host found by walking up from the binding's coordinator layout,
     * placed above anchorView.
     */
    public final void showSnackbar(ComposeView anchorView, String message) {
        // The cast means the walk starts from a CoordinatorLayout, so its first pass already picks
        // the host.
        View coordinatorLayout = (CoordinatorLayout) getViewBinding().coordinatorLayout;
        // Walk up the hierarchy to find a CoordinatorLayout or the content frame to host the snackbar.
        View current = coordinatorLayout;
        ViewGroup parentGroup = null;
        do {
            if (current instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) current;
                break;
            }
            // A FrameLayout with android.R.id.content ends the walk at once. Any other FrameLayout
            // only becomes the fallback while the walk goes on, so the outermost such frame wins
            // if nothing better is found.
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) current;
                    break;
                }
                parentGroup = (ViewGroup) current;
            }
            // The walk stops when the parent is not a View, as at the top of the window's
            // hierarchy.
            ViewParent parent = current.getParent();
            if (parent instanceof View) {
                current = (View) parent;
            } else {
                current = null;
            }
        } while (current != null);
        // Reached only when no ancestor was a CoordinatorLayout or a FrameLayout.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // LENGTH_INDEFINITE: the snackbar stays until it is dismissed or replaced.
        Snackbar newSnackbar = Snackbar.make(parentGroup, message, Snackbar.LENGTH_INDEFINITE);
        newSnackbar.setAnchorView(anchorView);
        // The text uses the platform white color resource, resolved through the coordinator
        // layout's context.
        int white = ContextCompat.getColor(coordinatorLayout.getContext(), android.R.color.white);
        newSnackbar.setTextColor(white);
        newSnackbar.show();
        this.snackbar = newSnackbar;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        setupViews(bundle);
        ((EventsViewModel) this.eventsViewModelLazy.getValue()).events.liveData.observe(this, new ObserverAdapter(2, new ViewModelEventHandler(this, 1)));
        ((StatusViewModel) this.statusViewModelLazy.getValue()).status.liveData.observe(this, new ObserverAdapter(2, new ViewModelEventHandler(this, 2)));
        // Each observer is tied to this activity's lifecycle, so it gets values only while the
        // activity is started and is removed when the activity is destroyed.
        getImagesViewModel().messages.liveData.observe(this, new ObserverAdapter(2, new ViewModelEventHandler(this, 3)));
    }

    /**
     * A composable function written directly against Composer. changed packs the caller's state in
     * three bits per parameter: result in bits 1-2, content in bits 4-5, modifier in bits 7-8 and
     * this activity in bits 10-11.
     */
    public final void loadResultContent(LoadResult result, ModifierContent content, Modifier modifier, Composer composer, int changed) {
        int dirty;
        // The restart group lets the composer re-run just this function, and it is closed by
        // endRestartGroup at the end.
        composer.startRestartGroup(240181204);
        // When the caller left a slot at zero, it is filled here. The upper bit is set when changedInstance/changed
        // report a change and the lower bit when they don't. For example, result gives 4 or 2, and
        // content gives 32 or 16.
        if ((changed & 6) == 0) {
            if (composer.changedInstance(result)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            // Keeps the caller's other bits, including bit 0, next to the newly computed result
            // bits.
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composer.changedInstance(content)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // The modifier is compared by equality through changed(), whereas result, content and this
        // are compared by instance.
        if ((changed & 384) == 0) {
            if (composer.changed(modifier)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((changed & 3072) == 0) {
            if (composer.changedInstance(this)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        // 1171 = 1 + 2 + 16 + 128 + 1024. A result of 1170 means bit 0 is clear and every
        // parameter's lower bit is set, which is the only case that goes to skipToGroupEnd().
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            // The previous output is kept as it is, and the restart scope at the end is still
            // updated.
            composer.skipToGroupEnd();
        } else if (result instanceof LoadFailure) {
            composer.startReplaceGroup(1211713572);
            String title = StringResources_androidKt.stringResource(R.string.failed_to_load_image, composer, 0);
            LoadFailure failure = (LoadFailure) result;
            String actionLabel = StringResources_androidKt.stringResource(R.string.select_another_image, composer, 0);
            // This inner group holds only the remembered action callback.
            composer.startReplaceGroup(-515095116);
            boolean changedInstance = composer.changedInstance(this);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt only when changedInstance(this) reports a change or nothing has been stored
            // yet. Otherwise the stored instance is reused.
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                // ActivityAction with index 2 becomes the error view's action callback.
                remembered = new ActivityAction(this, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 onAction = (Function0) remembered;
            composer.endReplaceGroup();
            ErrorViews.errorMessage(title, actionLabel, failure.error, onAction, composer, 0);
            composer.endReplaceGroup();
        } else {
            // Any LoadResult other than the two handled types throws. The empty group opened and
            // closed first keeps the group structure balanced.
            if (!(result instanceof LoadSuccess)) {
                composer.startReplaceGroup(-515103182);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            composer.startReplaceGroup(1212026889);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Box layout aligned top-start with propagateMinConstraints false; the call may return
            // a cached policy for these arguments.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The node's own modifier is the bare Modifier.Companion, and the caller's modifier is
            // applied only to the content below.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be matched by endNode further down. A new layout node is
            // created on the first composition, and the existing one is reused on later passes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node in
            // this order, each only when new or changed.
            setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when getInserting() is true or the stored value differs from
            // compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // An opaque light grey fills the whole box behind the content.
            long backgroundColor = ColorKt.Color(0xFFEEEEEE);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            ColorBackground.draw(fillMaxSize, null, backgroundColor, null, null, composer, 390, 26);
            // The same 8 dp goes to both the horizontal padding and the corner radius, in pixels.
            float padding = 8;
            // Example: at density 2.5 this gives 20 px. The cast truncates, so 2.75 gives 22 and
            // 1.33 gives 10 (from 10.64).
            int px = (int) (padding * getResources().getDisplayMetrics().density);
            // The chain applies the caller's modifier first, then px of inset padding on the left
            // and right, then the rounded clip, then fill-max-size. dirty & 112 keeps only bits
            // 4-6, that is 16 + 32 + 64.
            content.content(ClipKt.clip(WindowInsetsPaddingKt.windowInsetsPadding(modifier, WindowInsetsKt.WindowInsets(px, 0, px, 0)), RoundedCornerShapeKt.RoundedCornerShape(px)).then(fillMaxSize), composer, dirty & 112);
            composer.endNode();
            composer.endReplaceGroup();
        }
        // endRestartGroup returns null when nothing in the group needs a restart. Otherwise the
        // stored RecomposeAction re-invokes this function with the same arguments and the original
        // changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeAction(this, result, content, modifier, changed, 2));
        }
    }

    /** What Compose's Updater.set does, which Java can't call: the node gets the value when it is new or changed. */
    public static void setNodeValue(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Goes through the lazy, so the first call creates the view model.
     */
    public final ImagesViewModel getImagesViewModel() {
        return (ImagesViewModel) this.imagesViewModelLazy.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setupViews has built the
     * monetization; the throw null after it is never reached.
     */
    public final Monetization getMonetization() {
        Monetization monetization = this.monetization;
        if (monetization == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monetization");
            throw null;
        }
        return monetization;
    }

    public final LayoutBinding getViewBinding() {
        LayoutBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        return viewBinding;
    }

    /**
     * Runs the base onCreate first, then builds the binding, monetization, Compose content and
     * observers, and starts loading the intent's images.
     */
    public final void setupViews(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, and setContentView attaches the root only once all required
        // children are found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_image_receiver, (ViewGroup) null, false);
        // missingId always holds the ID about to be checked, so a failed lookup leaves the
        // exception below naming exactly that view. For example, if the app bar is absent,
        // missingId is R.id.app_bar_layout when the chain falls through.
        int missingId = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.app_bar_layout;
            if (((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout)) != null) {
                missingId = R.id.constraint_layout;
                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_layout)) != null) {
                    missingId = R.id.controls_root_compose;
                    ComposeView controlsComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.controls_root_compose);
                    if (controlsComposeView != null) {
                        // The root itself is the coordinator layout, and it fills both the root
                        // slot and the coordinator slot of the binding.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                        missingId = R.id.main_content_compose_view;
                        ComposeView mainContentComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.main_content_compose_view);
                        if (mainContentComposeView != null) {
                            missingId = R.id.topAppBar;
                            MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.topAppBar);
                            if (topAppBar != null) {
                                this.viewBinding = new LayoutBinding(coordinatorLayout, adViewContainer, controlsComposeView, coordinatorLayout, mainContentComposeView, topAppBar, 8);
                                setContentView((CoordinatorLayout) getViewBinding().root);
                                LifecycleCoroutineScope monetizationScope = LifecycleOwnerKt.getLifecycleScope(this);
                                String appName = getString(this.appNameRes);
                                this.monetization = new Monetization(monetizationScope, this, appName, this.bannerAdUnitId, null, this.interstitialAdUnitId, this.extraAdUnitId, this.monetizationItems, 32);
                                Monetization monetization = getMonetization();
                                LifecycleCoroutineScope toolbarScope = LifecycleOwnerKt.getLifecycleScope(this);
                                MaterialToolbar toolbar = (MaterialToolbar) getViewBinding().topAppBar;
                                FrameLayout adContainer = (FrameLayout) getViewBinding().adViewContainer;
                                // The monetization's ad view is placed in the container before the
                                // toolbar job that also receives this container starts.
                                adContainer.addView(monetization.adView);
                                Lifecycle lifecycleRegistry = getLifecycle();
                                lifecycleRegistry.addObserver(new AdContainerObserver(adContainer, 1));
                                toolbar.setOnMenuItemClickListener(new MenuItemClickListener(monetization, 2, this));
                                Job toolbarJob = monetization.toolbarJob;
                                // Any earlier toolbarJob gets cancel(null) before the field is
                                // replaced, so only one is held at a time.
                                if (toolbarJob != null) {
                                    toolbarJob.cancel(null);
                                }
                                // The job runs in the activity's lifecycleScope, so it is also
                                // cancelled when the activity is destroyed.
                                monetization.toolbarJob = BuildersKt.launch(toolbarScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToolbarAdsSetup(monetization, toolbar, adContainer, null));
                                // Monetization itself observes the lifecycle, added after the
                                // AdContainerObserver.
                                lifecycleRegistry.addObserver(getMonetization());
                                ((MaterialToolbar) getViewBinding().topAppBar).setNavigationOnClickListener(new NavigationClickListener(this, 0));
                                CoordinatorLayout rootLayout = (CoordinatorLayout) getViewBinding().root;
                                // The handler is not stored; it gets the activity, the root layout
                                // and a ReceiverCallback with index 0.
                                new RootViewHandler(this, rootLayout, new ReceiverCallback(this, 0));
                                ((ComposeView) getViewBinding().mainContentView).setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2135361510, true, new ReceiverContent(this, 0)));
                                ComposeView controlsView = (ComposeView) getViewBinding().controlsView;
                                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed disposeStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
                                // Set before setContent so that the controls' composition is
                                // disposed when the view tree's lifecycle is destroyed.
                                controlsView.setViewCompositionStrategy(disposeStrategy);
                                controlsView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1863727581, true, new ReceiverContent(this, 3)));
                                // State from ImagesViewModel and events from ConversionViewModel
                                // each go to their own ReceiverCallback while the activity is
                                // started.
                                getImagesViewModel().state.liveData.observe(this, new ObserverAdapter(0, new ReceiverCallback(this, 1)));
                                ((ConversionViewModel) this.conversionViewModelLazy.getValue()).events.observe(this, new ObserverAdapter(0, new ReceiverCallback(this, 2)));
                                Intent intent = getIntent();
                                String action = intent.getAction();
                                // The fallback text feeds only the analytics event; the exception
                                // message below calls getAction() again and can show null.
                                if (action == null) {
                                    action = "Unknown action";
                                }
                                // Collect the image URIs the activity was started with.
                                ClipData clipData = intent.getClipData();
                                Uri data = intent.getData();
                                List uris;
                                // ClipData takes precedence over data, so a ClipData with zero
                                // items gives an empty list even when data is set.
                                if (clipData != null) {
                                    ArrayList clipUris = new ArrayList<>();
                                    uris = clipUris;
                                    int itemCount = clipData.getItemCount();
                                    for (int index = 0; index < itemCount; index++) {
                                        Uri uri = clipData.getItemAt(index).getUri();
                                        clipUris.add(uri);
                                    }
                                } else if (data != null) {
                                    // With no ClipData, the single URI comes from data.
                                    uris = CollectionsKt.listOf(data);
                                } else {
                                    // With neither ClipData nor data, the exception is only
                                    // recorded, not thrown, and the activity continues with an empty list.
                                    IllegalArgumentException exception = new IllegalArgumentException("Unknown intent. Action: " + intent.getAction() + ", Type: "
                                            + intent.getType() + ", ClipData: " + intent.getClipData() + ". Intent "
                                            + intent);
                                    FirebaseCrashlytics.getInstance().recordException(exception);
                                    uris = CollectionsKt.emptyList();
                                }
                                // The event is logged on every creation, whether or not the URIs
                                // end up being loaded.
                                Bundle eventParams = new Bundle();
                                eventParams.putString("activity", getClass().getSimpleName());
                                eventParams.putString("intent_action", action);
                                // Example: 1 URI gives false and 3 give true; an empty list also
                                // gives false.
                                eventParams.putBoolean("multiple_images", uris.size() > 1);
                                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                                // checkNotDeleted throws if this FirebaseApp was deleted, before
                                // analytics is fetched for its application context.
                                firebaseApp.checkNotDeleted();
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                                analytics.logEvent("start_activity_from_intent", eventParams);
                                ImagesViewModel imagesViewModel = getImagesViewModel();
                                // Loading starts only if the view model holds no URIs yet; when it
                                // already has some, the intent's list is dropped.
                                if (((Collection) imagesViewModel.uris.value).isEmpty()) {
                                    // The load runs in the view model's scope, so it belongs to
                                    // the view model rather than to this activity's lifecycle.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(imagesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadImagesTask(imagesViewModel, uris, null));
                                }
                                // Normal exit; falling out of the nested checks means a required
                                // view is missing.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the first missing ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
