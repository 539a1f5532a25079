package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: the error of an ad load, which is every load here.
 */
public class LoadAdError extends AdError {
}
