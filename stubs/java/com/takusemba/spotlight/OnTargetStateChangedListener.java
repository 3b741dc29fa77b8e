/*
 * Stand-in for Spotlight's OnTargetStateChangedListener: told when a target starts and ends being
 * shown.
 */
package com.takusemba.spotlight;

public interface OnTargetStateChangedListener<T> {

    void onStarted(T target);

    void onEnded(T target);
}
