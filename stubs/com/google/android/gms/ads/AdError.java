package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: the error handed to an ad callback.
 */
public class AdError {
}
