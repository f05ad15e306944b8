/*
 * Launches the app's launcher activity under Robolectric and then reads the shared
 * FirebaseAppIndex to check what setStickers put there: the success toast, 85 items keyed by URL,
 * the fields of the first sticker, and a pack item that links 84 stickers.
 */
package com.dorvatix.travelstickers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchIndexesStickersAndPack() {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms the manifest makes MainActivity the launcher entry, so the test starts what a
        // user would.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        // setup drives the activity through onCreate to onResume, and idling the main looper
        // afterwards lets queued callbacks such as the toast run.
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Successfully added stickers", ShadowToast.getTextOfLatestToast());
        Map<String, Indexable> items = FirebaseAppIndex.getInstance().getItems();
        // 85 matches the 84 entries in the pack's hasSticker plus the pack item itself.
        assertEquals(85, items.size());
        Indexable sticker = items.get("travelstickers://sticker/1");
        assertEquals("backpacking", sticker.get("name")[0]);
        assertEquals("backpacking,back packing", sticker.get("keywords")[0]);
        assertEquals("https://stickers-cdn.example/backpacking.png", sticker.get("image")[0]);
        assertEquals("A sticker for backpacking", sticker.get("description")[0]);
        Indexable pack = items.get("travelstickers://sticker/pack/84");
        assertEquals("Travel Stickers Pack", pack.get("name")[0]);
        assertEquals("https://stickers-cdn.example/airplane_boeing_747.png", pack.get("image")[0]);
        assertEquals(84, pack.get("hasSticker").length);
    }
}
