package com.yandex.mobile.ads.video;

/**
 * Receives the result of a video ad request, on any thread.
 */
public interface RequestListener
{

    void onFailure(VideoAdError error);

    void onSuccess(Object response);
}
