// Stand-in for the WanDouJia ad SDK: the ad formats that can be preloaded.
package com.wandoujia.ads.sdk.loader;

public class Fetcher {

    public enum AdFormat {
        appwall, interstitial
    }
}
