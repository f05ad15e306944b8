/*
 * On each creation, passes the application context and the shared FirebaseAppIndex instance to
 * AppIndexingUtil.setStickers, which indexes the stickers.
 */
package com.dorvatix.travelstickers;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.appindexing.FirebaseAppIndex;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppIndexingUtil.setStickers(getApplicationContext(), FirebaseAppIndex.getInstance());
    }
}
