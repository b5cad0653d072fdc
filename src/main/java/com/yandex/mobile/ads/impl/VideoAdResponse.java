package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.video.VideoAd;

import java.util.List;

/**
 * The result of a successful video ad request.
 */
public final class VideoAdResponse
{

    private final List<VideoAd> videoAds;

    public VideoAdResponse(List<VideoAd> videoAds)
    {
        this.videoAds = videoAds;
    }

    public List<VideoAd> getVideoAds()
    {
        return videoAds;
    }
}
