/*
 * Single-method listener given a start and end range plus a push flag.
 */
package com.norvetec.baodian.callback;

/**
 * range change callback
 * */
public interface RangeChangeCallback {
	void onRangeChanged(long start, long end, boolean push);
}
