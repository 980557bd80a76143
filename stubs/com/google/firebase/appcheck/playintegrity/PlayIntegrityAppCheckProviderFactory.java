package com.google.firebase.appcheck.playintegrity;

import com.google.firebase.appcheck.AppCheckProviderFactory;

/**
 * Stand-in for App Check's Play Integrity provider factory, which no package registry serves.
 */
public final class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
}
