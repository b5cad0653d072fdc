package com.yandex.mobile.ads.video;

/**
 * One loaded video ad.
 */
public class VideoAd
{
}
