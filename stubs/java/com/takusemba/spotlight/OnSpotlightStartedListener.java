/*
 * Stand-in for Spotlight's OnSpotlightStartedListener: told when the spotlight overlay is shown.
 */
package com.takusemba.spotlight;

public interface OnSpotlightStartedListener {

    void onStarted();
}
