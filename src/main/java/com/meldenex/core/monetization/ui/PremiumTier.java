/*
 * Four premium tiers as enum constants, with LIFETIME at ordinal 0.
 */
package com.meldenex.core.monetization.ui;

/** The order matters: UpgradeToPremiumActivity picks each tier's text by its ordinal. */
public enum PremiumTier {
    LIFETIME,
    ANNUAL,
    WEEKLY,
    MONTHLY
}
