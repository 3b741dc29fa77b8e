/*
 * Stand-in for MPAndroidChart's ViewPortHandler: the chart's drawing area as handed to value
 * formatters. Nothing here reads it, so it carries nothing.
 */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
