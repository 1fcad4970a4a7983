/*
 * Stand-in for the ad SDK's targeting options, as the ad service is not rebuilt here: it
 * carries nothing.
 */
package com.amazon.device.ads;

public class AdTargetingOptions {
}
