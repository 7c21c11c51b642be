// Stand-in for the WanDouJia ad SDK: told when a preloaded ad has loaded.
package com.wandoujia.ads.sdk;

public interface AdListener {

    void onAdLoaded();
}
