package com.yandex.mobile.ads.video;

/**
 * The error that a failed video ad request reports.
 */
public class VideoAdError
{
}
