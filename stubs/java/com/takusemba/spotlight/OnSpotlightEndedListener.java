/*
 * Stand-in for Spotlight's OnSpotlightEndedListener: told when the spotlight overlay is gone.
 */
package com.takusemba.spotlight;

public interface OnSpotlightEndedListener {

    void onEnded();
}
