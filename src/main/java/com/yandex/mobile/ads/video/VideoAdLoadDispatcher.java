/*
 * Forwards request success and failure results to a listener by reposting each onto the main
 * looper. The listener is read under a shared lock when each posted task runs, so setting it to
 * null, or calling cancelPendingCallbacks, stops delivery of results already posted.
 */
package com.yandex.mobile.ads.video;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.yandex.mobile.ads.impl.VideoAdResponse;

/**
 * Delivers video ad request results to the registered listener on the main thread.
 */
public final class VideoAdLoadDispatcher
    implements RequestListener
{

    /**
     * Static, so every dispatcher instance shares this one lock.
     */
    static final Object LOCK = new Object();
    @NonNull
    private final Handler handler;
    @Nullable
    VideoAdLoader.OnVideoAdLoadedListener listener;

    VideoAdLoadDispatcher()
    {
        handler = new Handler(Looper.getMainLooper());
    }

    public final void cancelPendingCallbacks()
    {
        // A null token removes all pending runnables and messages on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onFailure(@NonNull final VideoAdError error)
    {
        handler.post(new Runnable() {

            @Override
            public final void run()
            {
                synchronized (VideoAdLoadDispatcher.LOCK)
                {
                    if (listener != null)
                    {
                        listener.onVideoAdFailedToLoad(error);
                    }
                }
            }
        });
    }

    @Override
    public final void onSuccess(@NonNull Object result)
    {
        // Cast on the calling thread, so a result of another type throws ClassCastException before
        // anything is posted.
        final VideoAdResponse response = (VideoAdResponse) result;
        handler.post(new Runnable() {

            @Override
            public final void run()
            {
                synchronized (VideoAdLoadDispatcher.LOCK)
                {
                    // Checked when the task runs, not when it was posted, so a listener cleared in
                    // between receives nothing.
                    if (listener != null)
                    {
                        listener.onVideoAdLoaded(response.getVideoAds());
                    }
                }
            }
        });
    }

    final void setListener(@Nullable VideoAdLoader.OnVideoAdLoadedListener listener)
    {
        synchronized (LOCK)
        {
            this.listener = listener;
        }
    }
}
