/*
 * Tests, under Robolectric, that results handed to the dispatcher from any thread reach its
 * listener only once the main looper runs, and that cancelled, unlistened or wrongly typed results
 * never reach it. The test object is itself the listener and records each delivered list or error
 * in order.
 */
package com.yandex.mobile.ads.video;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yandex.mobile.ads.impl.VideoAdResponse;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoAdLoadDispatcherTest
    implements VideoAdLoader.OnVideoAdLoadedListener
{

    private final List<Object> received = new ArrayList<>();
    private final VideoAdLoadDispatcher dispatcher = new VideoAdLoadDispatcher();

    {
        // Runs for each new test instance, so every test starts with this object as the listener.
        dispatcher.setListener(this);
    }

    @Override
    public void onVideoAdLoaded(List<VideoAd> videoAds)
    {
        // Fails the delivery if the loaded-ads callback runs off the main thread.
        assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
        received.add(videoAds);
    }

    @Override
    public void onVideoAdFailedToLoad(VideoAdError error)
    {
        received.add(error);
    }

    private void runMainLooper()
    {
        // Runs the main looper's queued tasks on the test thread, so deliveries happen here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadedAdsArriveWhenMainLooperRuns() throws Exception
    {
        List<VideoAd> videoAds = Arrays.asList(new VideoAd());
        Thread request = new Thread(() -> dispatcher.onSuccess(new VideoAdResponse(videoAds)));
        request.start();
        // Joining guarantees the post finished before checking that nothing was delivered yet.
        request.join();
        assertTrue(received.isEmpty());
        runMainLooper();
        assertEquals(Arrays.asList(videoAds), received);
    }

    @Test
    public void failureArrivesWhenMainLooperRuns()
    {
        VideoAdError error = new VideoAdError();
        dispatcher.onFailure(error);
        assertTrue(received.isEmpty());
        runMainLooper();
        assertEquals(Arrays.asList(error), received);
    }

    @Test
    public void cancelledOrUnlistenedResultsAreDropped()
    {
        dispatcher.onFailure(new VideoAdError());
        dispatcher.cancelPendingCallbacks();
        runMainLooper();
        dispatcher.onSuccess(new VideoAdResponse(null));
        // Clearing the listener before the looper runs must drop the pending success too.
        dispatcher.setListener(null);
        runMainLooper();
        assertTrue(received.isEmpty());
    }

    @Test
    public void otherResponseTypeThrowsBeforePosting()
    {
        // The cast fails on the caller before anything is queued.
        assertThrows(ClassCastException.class, () -> dispatcher.onSuccess("not a response"));
        runMainLooper();
        assertTrue(received.isEmpty());
    }
}
