/*
 * Runs the premium paywall screen. onCreate inflates the layout, stops with an exception naming
 * the first required view that is missing, and logs a paywall_shown analytics event. It then takes
 * a PaywallConfig from a static hand-over field or, failing that, from the view model, and
 * finishes at once if neither has one. Otherwise it starts loading the tiers in the view model's
 * coroutine scope, registers observers on five view model states with this activity as owner,
 * fills the tier list from the config, and attaches click listeners to the cards and buttons.
 * updateSelectedTierInUi and showStatusMessage change views through binding, so they need onCreate
 * to have found the views first.
 */
package com.meldenex.core.monetization.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import billing.PremiumTierDetails;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldenex.webp.converter.R;

import databinding.ActivityGoproBinding;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import lambdas.DefaultFactoryProducer;

import observers.FunctionObserver;

import paywall.ActivityViewModelProducer;
import paywall.ClickListener;
import paywall.LoadTiersCoroutine;
import paywall.PaywallConfig;
import paywall.TierAdapter;
import paywall.TierItem;
import paywall.UpgradeObserver;
import paywall.UpgradeViewModel;
import paywall.ViewStateMapping;

import references.MethodReferenceAdapter;

/**
 * onCreate builds two pieces of state that everything else hangs off: binding, which holds the
 * inflated views, and the view model from viewModelDelegate, which holds the PaywallConfig and the
 * states that are observed. The static pendingPaywallState is the input set from outside an
 * instance before the activity starts.
 */
public final class UpgradeToPremiumActivity extends AppCompatActivity {
    // Handed over before the activity starts; taken and cleared once in onCreate.
    public static PaywallConfig pendingPaywallState;
    /**
     * Resolves the UpgradeViewModel on the first getValue() call and returns that same instance on
     * later calls; getViewModel() reads it.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Stays null until onCreate has found every required view. showStatusMessage throws
     * UninitializedPropertyAccessException if it runs while binding is null, and
     * updateSelectedTierInUi, which has no such check, fails with a NullPointerException.
     */
    public ActivityGoproBinding binding;
    public CoroutineScope coroutineScope;

    /**
     * Building the delegate here resolves nothing yet. The view model is created on the first
     * getViewModel() call, and in onCreate that call comes only after the views are found and the
     * content view is set. By ViewModelLazy's parameter order, the first ActivityViewModelProducer
     * supplies the ViewModelStore, the DefaultFactoryProducer supplies the factory, and the second
     * producer supplies the creation extras.
     */
    public UpgradeToPremiumActivity() {
        DefaultFactoryProducer factoryProducer = new DefaultFactoryProducer(13);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UpgradeViewModel.class),
                new ActivityViewModelProducer(this, 0),
                factoryProducer,
                new ActivityViewModelProducer(this, 1));
    }

    /**
     * Outlines a card by setting its stroke width to the pixel size of the _2dp dimension, or
     * removes the outline with width 0. getDimensionPixelSize rounds to whole pixels and never
     * turns a non-zero dimension into 0. For example, a dimension that resolves to 5.25 px gives a
     * 5 px stroke.
     */
    public static void setCardStrokeEnabled(MaterialCardView card, boolean enabled) {
        card.setStrokeWidth(enabled ? card.getResources().getDimensionPixelSize(R.dimen._2dp) : 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so that AppCompat sets up its delegate and restores saved
        // state before the layout is inflated and set as content.
        super.onCreate(savedInstanceState);

        // With a null parent and attachToRoot false, inflate returns the layout's root unattached,
        // and setContentView attaches it further down. That root has to be a LinearLayoutCompat,
        // because the binding construction casts it to one.
        View rootView = getLayoutInflater().inflate(R.layout.activity_gopro, null, false);
        // missingId is set before each lookup so that, when a lookup fails, it holds the ID that failed.
        // Lookups run in a fixed order and stop at the first missing view.
        int missingId = R.id.annual_subscription_description;
        // Each lookup also casts its result. A view that exists under the right ID but has another
        // type therefore throws ClassCastException here, not the missing-view exception at the
        // end. Example: if message_row_2 is absent, every lookup through message_row_1 succeeds,
        // missingId is left holding message_row_2, and control falls through to the final throw
        // with that resource name.
        TextView annualSubscriptionDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.annual_subscription_description);
        if (annualSubscriptionDescription != null) {
            missingId = R.id.annual_subscription_root;
            MaterialCardView annualSubscriptionRoot = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.annual_subscription_root);
            if (annualSubscriptionRoot != null) {
                missingId = R.id.annual_tier_label;
                MaterialTextView annualTierLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.annual_tier_label);
                if (annualTierLabel != null) {
                    missingId = R.id.ask_question_button;
                    Button askQuestionButton = (Button) ViewBindings.findChildViewById(rootView, R.id.ask_question_button);
                    if (askQuestionButton != null) {
                        missingId = R.id.call_to_action_button;
                        ExtendedFloatingActionButton callToActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.call_to_action_button);
                        if (callToActionButton != null) {
                            missingId = R.id.close_button;
                            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_button);
                            if (closeButton != null) {
                                missingId = R.id.header;
                                LinearLayoutCompat header = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.header);
                                if (header != null) {
                                    missingId = R.id.lifetime_purchase_description;
                                    TextView lifetimePurchaseDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.lifetime_purchase_description);
                                    if (lifetimePurchaseDescription != null) {
                                        missingId = R.id.lifetime_purchase_root;
                                        MaterialCardView lifetimePurchaseRoot = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.lifetime_purchase_root);
                                        if (lifetimePurchaseRoot != null) {
                                            missingId = R.id.lifetime_tier_label;
                                            MaterialTextView lifetimeTierLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.lifetime_tier_label);
                                            if (lifetimeTierLabel != null) {
                                                missingId = R.id.message_controls;
                                                LinearLayoutCompat messageControls = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.message_controls);
                                                if (messageControls != null) {
                                                    missingId = R.id.message_row_1;
                                                    TextView messageRow1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_row_1);
                                                    if (messageRow1 != null) {
                                                        missingId = R.id.message_row_2;
                                                        TextView messageRow2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_row_2);
                                                        if (messageRow2 != null) {
                                                            missingId = R.id.monthly_subscription_description;
                                                            TextView monthlySubscriptionDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.monthly_subscription_description);
                                                            if (monthlySubscriptionDescription != null) {
                                                                missingId = R.id.monthly_subscription_root;
                                                                MaterialCardView monthlySubscriptionRoot = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.monthly_subscription_root);
                                                                if (monthlySubscriptionRoot != null) {
                                                                    missingId = R.id.monthly_tier_label;
                                                                    MaterialTextView monthlyTierLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.monthly_tier_label);
                                                                    if (monthlyTierLabel != null) {
                                                                        missingId = R.id.pro_features_list;
                                                                        LinearLayoutCompat proFeaturesList = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.pro_features_list);
                                                                        if (proFeaturesList != null) {
                                                                            missingId = R.id.pro_tiers_list;
                                                                            LinearLayoutCompat proTiersList = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.pro_tiers_list);
                                                                            if (proTiersList != null) {
                                                                                missingId = R.id.recycler_view;
                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                                                                                if (recyclerView != null) {
                                                                                    missingId = R.id.restore_purchases_button;
                                                                                    LinearLayoutCompat restorePurchasesButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.restore_purchases_button);
                                                                                    if (restorePurchasesButton != null) {
                                                                                        missingId = R.id.restore_purchases_loading_indicator;
                                                                                        CircularProgressIndicator restorePurchasesLoadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.restore_purchases_loading_indicator);
                                                                                        if (restorePurchasesLoadingIndicator != null) {
                                                                                            missingId = R.id.tiers_list_loading_controls;
                                                                                            LinearLayoutCompat tiersListLoadingControls = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.tiers_list_loading_controls);
                                                                                            if (tiersListLoadingControls != null) {
                                                                                                missingId = R.id.tiers_list_loading_indicator;
                                                                                                CircularProgressIndicator tiersListLoadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.tiers_list_loading_indicator);
                                                                                                if (tiersListLoadingIndicator != null) {
                                                                                                    missingId = R.id.tiers_list_loading_status_text;
                                                                                                    TextView tiersListLoadingStatusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tiers_list_loading_status_text);
                                                                                                    if (tiersListLoadingStatusText != null) {
                                                                                                        missingId = R.id.tiers_list_loading_try_again_button;
                                                                                                        Button tiersListLoadingTryAgainButton = (Button) ViewBindings.findChildViewById(rootView, R.id.tiers_list_loading_try_again_button);
                                                                                                        if (tiersListLoadingTryAgainButton != null) {
                                                                                                            missingId = R.id.toolbar;
                                                                                                            LinearLayoutCompat toolbar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                            if (toolbar != null) {
                                                                                                                missingId = R.id.weekly_subscription_description;
                                                                                                                TextView weeklySubscriptionDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekly_subscription_description);
                                                                                                                if (weeklySubscriptionDescription != null) {
                                                                                                                    missingId = R.id.weekly_subscription_root;
                                                                                                                    MaterialCardView weeklySubscriptionRoot = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.weekly_subscription_root);
                                                                                                                    if (weeklySubscriptionRoot != null) {
                                                                                                                        missingId = R.id.weekly_tier_label;
                                                                                                                        MaterialTextView weeklyTierLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.weekly_tier_label);
                                                                                                                        if (weeklyTierLabel != null) {
                                                                                                                            // Reached only when all 29 lookups have found their
                                                                                                                            // views. The header, pro_features_list and toolbar
                                                                                                                            // views must exist to get this far, but they are not
                                                                                                                            // passed to the binding, so nothing below uses them
                                                                                                                            // through binding. Removing any of them from the
                                                                                                                            // layout still makes onCreate throw.
                                                                                                                            this.binding = new ActivityGoproBinding((LinearLayoutCompat) rootView, annualSubscriptionDescription, annualSubscriptionRoot, annualTierLabel, askQuestionButton, callToActionButton, closeButton, lifetimePurchaseDescription, lifetimePurchaseRoot, lifetimeTierLabel, messageControls, messageRow1, messageRow2, monthlySubscriptionDescription, monthlySubscriptionRoot, monthlyTierLabel, proTiersList, recyclerView, restorePurchasesButton, restorePurchasesLoadingIndicator, tiersListLoadingControls, tiersListLoadingIndicator, tiersListLoadingStatusText, tiersListLoadingTryAgainButton, weeklySubscriptionDescription, weeklySubscriptionRoot, weeklyTierLabel);
                                                                                                                            LinearLayoutCompat root = (LinearLayoutCompat) rootView;
                                                                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                            // The content view is set before the config check,
                                                                                                                            // so an activity that finishes at that check has
                                                                                                                            // already had its inflated layout set as content.
                                                                                                                            setContentView(root);

                                                                                                                            // FirebaseApp.getInstance() returns the default app
                                                                                                                            // and throws IllegalStateException if that app was
                                                                                                                            // not initialized in this process; checkNotDeleted
                                                                                                                            // throws if the app was deleted. Analytics comes
                                                                                                                            // from the app's application context, not from this
                                                                                                                            // activity.
                                                                                                                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                                                                                                                            firebaseApp.checkNotDeleted();
                                                                                                                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                                                                                                                            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                                                                                                                            // The event goes out with an empty Bundle on every
                                                                                                                            // onCreate that gets this far. That includes each
                                                                                                                            // recreation of the activity and also launches that
                                                                                                                            // finish at the config check just below, because
                                                                                                                            // logging comes first.
                                                                                                                            Bundle bundle = new Bundle();
                                                                                                                            firebaseAnalytics.logEvent("paywall_shown", bundle);

                                                                                                                            // The field is cleared right after it is read, so a
                                                                                                                            // later launch that sets no new config cannot pick
                                                                                                                            // this one up and must rely on the config the view
                                                                                                                            // model holds.
                                                                                                                            PaywallConfig paywallState = pendingPaywallState;
                                                                                                                            pendingPaywallState = null;
                                                                                                                            // A handed-over config replaces any config the view
                                                                                                                            // model already holds, so a fresh hand-over wins
                                                                                                                            // over one kept from an earlier onCreate.
                                                                                                                            if (paywallState != null) {
                                                                                                                                getViewModel().paywallConfig = paywallState;
                                                                                                                            }
                                                                                                                            // With no hand-over, the screen can still run if the
                                                                                                                            // view model returned by getViewModel() holds the
                                                                                                                            // config set by an earlier onCreate. The activity
                                                                                                                            // finishes only when neither source has a config,
                                                                                                                            // and it returns before any listener, observer,
                                                                                                                            // adapter or tier load is set up.
                                                                                                                            if (paywallState == null && getViewModel().paywallConfig == null) {
                                                                                                                                finish();
                                                                                                                                return;
                                                                                                                            }

                                                                                                                            // The view model's config is non-null here on both
                                                                                                                            // paths: either it was just set from paywallState,
                                                                                                                            // or the check above found it already set.
                                                                                                                            // checkNotNull would throw NullPointerException
                                                                                                                            // otherwise.
                                                                                                                            PaywallConfig state = getViewModel().paywallConfig;
                                                                                                                            Intrinsics.checkNotNull(state);

                                                                                                                            // binding was assigned above, before setContentView,
                                                                                                                            // so this check and the repeated ones below pass on
                                                                                                                            // this path. Each one throws
                                                                                                                            // UninitializedPropertyAccessException only if
                                                                                                                            // binding is null.
                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            LinearLayoutCompat linearLayoutCompat = binding.messageControls;
                                                                                                                            // Start state: the message controls, the
                                                                                                                            // call-to-action and the restore button are hidden
                                                                                                                            // They stay hidden until other
                                                                                                                            // code changes them.
                                                                                                                            linearLayoutCompat.setVisibility(View.GONE);

                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            binding.callToActionButton.setVisibility(View.GONE);
                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            binding.restorePurchasesButton.setVisibility(View.GONE);
                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // The call to action starts disabled as well as
                                                                                                                            // hidden. updateSelectedTierInUi enables it when the
                                                                                                                            // selectedTier state delivers a non-null tier and
                                                                                                                            // disables it again for null.
                                                                                                                            binding.callToActionButton.setEnabled(false);

                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            // The try-again button gets its listener before the
                                                                                                                            // first load is launched, so the button is wired
                                                                                                                            // whatever that load reports.
                                                                                                                            ClickListener tryAgainClickListener = new ClickListener(this, 4);
                                                                                                                            binding.tiersListLoadingTryAgainButton.setOnClickListener(tryAgainClickListener);

                                                                                                                            // The load runs in the view model's scope, so it is
                                                                                                                            // cancelled when the view model is cleared, not when
                                                                                                                            // this activity instance is destroyed. With
                                                                                                                            // EmptyCoroutineContext it runs on the scope's own
                                                                                                                            // dispatcher, which for viewModelScope is the main
                                                                                                                            // dispatcher. It is launched on every onCreate that
                                                                                                                            // passes the config check, so a recreated activity
                                                                                                                            // starts another load in the same scope if the same
                                                                                                                            // view model is returned.
                                                                                                                            UpgradeViewModel viewModel = getViewModel();
                                                                                                                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                                                                                    new LoadTiersCoroutine(viewModel, null));

                                                                                                                            // Each of the four states gets its own
                                                                                                                            // UpgradeObserver, told apart by the integer passed
                                                                                                                            // with this activity, wrapped in a FunctionObserver
                                                                                                                            // and registered with this activity as lifecycle
                                                                                                                            // owner. These registrations come after the load was
                                                                                                                            // launched. An update published in between reaches
                                                                                                                            // these observers only if the state holder passes on
                                                                                                                            // its current value when an observer is added.
                                                                                                                            UpgradeObserver tiersLoadingObserver = new UpgradeObserver(this, 0);
                                                                                                                            getViewModel().tiersLoadingState.observe(this, new FunctionObserver(3, tiersLoadingObserver));

                                                                                                                            UpgradeObserver restorePurchasesObserver = new UpgradeObserver(this, 1);
                                                                                                                            getViewModel().restorePurchasesState.observe(this, new FunctionObserver(3, restorePurchasesObserver));

                                                                                                                            UpgradeObserver messageObserver = new UpgradeObserver(this, 2);
                                                                                                                            getViewModel().messageState.observe(this, new FunctionObserver(3, messageObserver));

                                                                                                                            UpgradeObserver tierLabelsObserver = new UpgradeObserver(this, 3);
                                                                                                                            getViewModel().tierLabelsState.observe(this, new FunctionObserver(3, tierLabelsObserver));

                                                                                                                            // Wraps updateSelectedTierInUi as a one-argument
                                                                                                                            // function on this activity, which is registered
                                                                                                                            // below as the selectedTier observer. The method
                                                                                                                            // name and its JVM descriptor are plain strings
                                                                                                                            // here, so renaming the method or changing its
                                                                                                                            // parameter type does not update them.
                                                                                                                            MethodReferenceAdapter selectedTierObserver = new MethodReferenceAdapter(1, this, UpgradeToPremiumActivity.class,
                                                                                                                                    "updateSelectedTierInUi", "updateSelectedTierInUi(Lcom/meldenex/core/monetization/ui/PremiumTier;)V", 0, 6);

                                                                                                                            getViewModel().selectedTier.observe(this, new FunctionObserver(3, selectedTierObserver));

                                                                                                                            ActivityGoproBinding activityGoproBinding = binding;
                                                                                                                            if (activityGoproBinding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            // The adapter is built from the tiers of the config
                                                                                                                            // resolved above, so the list shows that config's
                                                                                                                            // tiers whether the config came from the hand-over
                                                                                                                            // or from the view model.
                                                                                                                            ArrayList tiers = state.tiers;
                                                                                                                            TierAdapter adapter = new TierAdapter(tiers);

                                                                                                                            RecyclerView tiersRecyclerView = activityGoproBinding.recyclerView;
                                                                                                                            tiersRecyclerView.setAdapter(adapter);

                                                                                                                            Context context = tiersRecyclerView.getContext();

                                                                                                                            // A LinearLayoutManager built with only a context
                                                                                                                            // lays items out as a single vertical list; it takes
                                                                                                                            // that context from the RecyclerView itself.
                                                                                                                            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                                                                                                            tiersRecyclerView.setLayoutManager(layoutManager);

                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            // All listeners from here on are attached only after
                                                                                                                            // the config check, so an activity that finishes at
                                                                                                                            // that check has no handlers on its views. Each
                                                                                                                            // ClickListener is bound to this activity with its
                                                                                                                            // own integer.
                                                                                                                            ClickListener lifetimeClickListener = new ClickListener(this, 8);
                                                                                                                            binding.lifetimePurchaseRoot.setOnClickListener(lifetimeClickListener);

                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            ClickListener weeklyClickListener = new ClickListener(this, 0);
                                                                                                                            binding.weeklySubscriptionRoot.setOnClickListener(weeklyClickListener);

                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            ClickListener monthlyClickListener = new ClickListener(this, 1);
                                                                                                                            binding.monthlySubscriptionRoot.setOnClickListener(monthlyClickListener);

                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            ClickListener annualClickListener = new ClickListener(this, 2);
                                                                                                                            binding.annualSubscriptionRoot.setOnClickListener(annualClickListener);

                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            ClickListener closeClickListener = new ClickListener(this, 3);
                                                                                                                            binding.closeButton.setOnClickListener(closeClickListener);

                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            ClickListener restorePurchasesClickListener = new ClickListener(this, 5);
                                                                                                                            // The restore button was hidden at the start, but
                                                                                                                            // its listener is attached now, so the button
                                                                                                                            // responds as soon as other code makes it visible.
                                                                                                                            binding.restorePurchasesButton.setOnClickListener(restorePurchasesClickListener);

                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            ClickListener callToActionClickListener = new ClickListener(this, 6);
                                                                                                                            // The call-to-action listener can only fire once the
                                                                                                                            // button is both visible and enabled. Enabling
                                                                                                                            // depends on updateSelectedTierInUi receiving a
                                                                                                                            // non-null tier.
                                                                                                                            binding.callToActionButton.setOnClickListener(callToActionClickListener);

                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            ClickListener askQuestionClickListener = new ClickListener(this, 7);
                                                                                                                            binding.askQuestionButton.setOnClickListener(askQuestionClickListener);

                                                                                                                            return;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returns null. missingId then holds the ID of that first missing
        // view, so the message names it by resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Builds the description text for one tier card from the tier's formatted price. The ordinal
     * of tier.type chooses the string resource: 0 is lifetime, 1 annual, 2 weekly and 3 monthly.
     * Any other ordinal throws NoWhenBranchMatchedException, and reordering that type's constants
     * changes which text each tier gets.
     */
    public final String formatTierDescription(TierItem tier) {
        PremiumTierDetails premiumTierDetails = tier.details;
        int ordinal = tier.type.ordinal();
        String formattedPrice = premiumTierDetails.formattedPrice;
        String baseDescription;

        // Example: a tier whose type has ordinal 1 and whose formattedPrice is P gives
        // annual_subscription_description formatted with P as its only argument.
        switch (ordinal) {
            case 0:
                baseDescription = getString(R.string.lifetime_purchase_description, formattedPrice);
                break;
            case 1:
                baseDescription = getString(R.string.annual_subscription_description, formattedPrice);
                break;
            case 2:
                baseDescription = getString(R.string.weekly_subscription_description, formattedPrice);
                break;
            case 3:
                baseDescription = getString(R.string.monthly_subscription_description, formattedPrice);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNull(baseDescription);

        // When the tier offers a free trial, the base description becomes the argument of
        // subscription_free_trial, so the result is that format filled in with the price text.
        // Without a trial, the base text is returned unchanged.
        boolean offersFreeTrial = premiumTierDetails.hasFreeTrial;
        if (offersFreeTrial) {
            baseDescription = getString(R.string.subscription_free_trial, baseDescription);
            Intrinsics.checkNotNull(baseDescription);
        }
        return baseDescription;
    }

    /**
     * Each call goes through the lazy delegate. The first call creates or fetches the view model
     * and later calls return the cached instance, so the repeated calls in onCreate all work on
     * one object.
     */
    public final UpgradeViewModel getViewModel() {
        return (UpgradeViewModel) this.viewModelDelegate.getValue();
    }

    /** Outlines the card of the selected tier only, and enables the call to action once a tier is selected. */
    public final void updateSelectedTierInUi(PremiumTier tier) {
        // Each card is compared with a single constant, so at most one card is outlined. A null
        // tier clears every outline. The call to action depends only on whether tier is null: any
        // non-null tier enables it.
        setCardStrokeEnabled(binding.lifetimePurchaseRoot, tier == PremiumTier.LIFETIME);
        setCardStrokeEnabled(binding.annualSubscriptionRoot, tier == PremiumTier.ANNUAL);
        setCardStrokeEnabled(binding.weeklySubscriptionRoot, tier == PremiumTier.WEEKLY);
        setCardStrokeEnabled(binding.monthlySubscriptionRoot, tier == PremiumTier.MONTHLY);
        binding.callToActionButton.setEnabled(tier != null);
    }

    // Hides all tier labels, then shows the message on the label of the given tier.
    public final void showStatusMessage(PremiumTier state, String message) {
        // Hiding every label first means that after the call at most one label is visible, even if
        // an earlier call showed a different one.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.lifetimeTierLabel.setVisibility(View.GONE);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.weeklyTierLabel.setVisibility(View.GONE);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.monthlyTierLabel.setVisibility(View.GONE);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.annualTierLabel.setVisibility(View.GONE);

        // The label is chosen by ViewStateMapping.stateSwitchMap, indexed by the state's ordinal,
        // not by the ordinal itself. A value of 1 shows the lifetime label, 2 weekly, 3 monthly
        // and 4 annual. A null state gives -1, and any value outside 1 to 4 matches no branch, so
        // every label stays hidden and message is not shown. Example: if the map holds 3 at the
        // state's ordinal, only monthlyTierLabel becomes visible, showing message.
        int label = state == null ? -1 : ViewStateMapping.stateSwitchMap[state.ordinal()];
        if (label != 1) {
            if (label != 2) {
                if (label != 3) {
                    if (label == 4) {
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.annualTierLabel.setVisibility(View.VISIBLE);
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.annualTierLabel.setText(message);
                    }
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.monthlyTierLabel.setVisibility(View.VISIBLE);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.monthlyTierLabel.setText(message);
                }
            } else {
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.weeklyTierLabel.setVisibility(View.VISIBLE);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.weeklyTierLabel.setText(message);
            }
        } else {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.lifetimeTierLabel.setVisibility(View.VISIBLE);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.lifetimeTierLabel.setText(message);
        }
    }
}
