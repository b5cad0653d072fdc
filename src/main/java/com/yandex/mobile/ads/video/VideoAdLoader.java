package com.yandex.mobile.ads.video;

import java.util.List;

/**
 * Video ad loading; its listener gets each request's result on the main thread.
 */
public final class VideoAdLoader
{

    public interface OnVideoAdLoadedListener
    {

        void onVideoAdLoaded(List<VideoAd> videoAds);

        void onVideoAdFailedToLoad(VideoAdError error);
    }
}
