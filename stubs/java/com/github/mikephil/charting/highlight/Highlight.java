/*
 * Stand-in for MPAndroidChart's Highlight: a selected value of the chart. This stand-in never
 * selects values, so it carries nothing.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
