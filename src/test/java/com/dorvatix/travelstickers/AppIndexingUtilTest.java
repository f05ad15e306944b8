/*
 * Checks that AppIndexingUtil.setStickers reports failure to the user: an index whose every update
 * fails must lead to the failure toast text being shown.
 */
package com.dorvatix.travelstickers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AppIndexingUtilTest {
    @Test
    public void refusedUpdateShowsFailureToast() {
        // The anonymous subclass overrides only update, so every indexing call gets back an
        // already failed Task that carries an IOException.
        FirebaseAppIndex refusingIndex = new FirebaseAppIndex() {
            @Override
            public Task<Void> update(Indexable... indexables) {
                return Tasks.forException(new IOException("index refused the update"));
            }
        };

        AppIndexingUtil.setStickers(RuntimeEnvironment.getApplication(), refusingIndex);
        // Runs the work queued on the main looper, so callbacks such as the toast run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AppIndexingUtil.FAILED_TO_INSTALL_STICKERS, ShadowToast.getTextOfLatestToast());
    }
}
