/*
 * Stand-in for MPAndroidChart's Description: the chart's description label. This stand-in gives
 * the description no text, so there is never anything to show and setEnabled has nothing to switch.
 */
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }
}
