package com.dorvatix.travelstickers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseAppIndexingInvalidArgumentException;
import com.google.firebase.appindexing.Indexable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds App Indexing entries: one per sticker, plus one pack entry that links to them all.
 */
public class AppIndexingUtil {
    public static final String FAILED_TO_INSTALL_STICKERS = "Failed to install stickers";
    private static final String CONTENT_PROVIDER_STICKER_PACK_NAME = "Travel Stickers Pack";
    private static final String STICKER_PACK_URL_PATTERN = "travelstickers://sticker/pack/%s";
    private static final String STICKER_URL_PATTERN = "travelstickers://sticker/%s";
    private static final String TAG = "AppIndexingUtil";

    /**
     * This method loads the available stickers into the Firebase App Index
     *
     * @param context      Application context
     * @param firebaseAppIndex Client to use for data manipulation APIs
     */
    public static void setStickers(final Context context,
                                   final FirebaseAppIndex firebaseAppIndex) {
        try {
            // Stickers must be built first because the pack embeds them in its hasSticker field.
            List<Indexable> allStickers = AppIndexingUtil.getIndexableStickers();
            Indexable stickerPack = AppIndexingUtil.getIndexableStickerPack(allStickers);

            // Copies the list so allStickers stays as the pack's contents, with the pack appended
            // last.
            List<Indexable> indexables = new ArrayList<>(allStickers);
            indexables.add(stickerPack);

            // One update call submits stickers and pack together. Results arrive later through the
            // listeners below.
            Task<Void> task = firebaseAppIndex.update(indexables.toArray(new Indexable[indexables.size()]));
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Toast.makeText(context, "Successfully added stickers", Toast.LENGTH_SHORT).show();
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.d(TAG, FAILED_TO_INSTALL_STICKERS, e);
                    Toast.makeText(context, FAILED_TO_INSTALL_STICKERS, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (IOException|FirebaseAppIndexingInvalidArgumentException e) {
            // A build error stops before update is called, so nothing is indexed and no toast is
            // shown.
            Log.e(TAG, "Unable to set stickers", e);
        }
    }

    /**
     * This method indexes the sticker pack
     *
     * @param availableStickers List of all stickers with the application
     * @return Sticker pack indexable
     * @throws IOException
     * @throws FirebaseAppIndexingInvalidArgumentException
     */
    private static Indexable getIndexableStickerPack(List<Indexable> availableStickers)
            throws IOException, FirebaseAppIndexingInvalidArgumentException {
        Indexable.Builder builder = getIndexableBuilder(
                CONTENT_PROVIDER_STICKER_PACK_NAME,
                StickersDataFactory.getAllStickerReference().get(0).getURL(),
                STICKER_PACK_URL_PATTERN, availableStickers.size(), "StickerPack");
        builder.put("hasSticker",
                availableStickers.toArray(new Indexable[availableStickers.size()]));
        return builder.build();
    }

    /**
     * This method indexes all the individual stickers
     *
     * @return List of individual indexable stickers
     * @throws IOException
     * @throws FirebaseAppIndexingInvalidArgumentException
     */
    private static List<Indexable> getIndexableStickers()
            throws IOException, FirebaseAppIndexingInvalidArgumentException {
        List<Indexable> stickers = new ArrayList<>();
        for(int i = 1; i< StickersDataFactory.getAllStickerReference().size(); i++) {
            Indexable.Builder builder = getIndexableBuilder(StickersDataFactory.getAllStickerReference().get(i).getName(),
                    StickersDataFactory.getAllStickerReference().get(i).getURL(), STICKER_URL_PATTERN, i,
                    "Sticker");
            // Keywords are rejoined with commas, the separator Sticker splits on.
            builder.put("keywords", TextUtils.join(",", StickersDataFactory.getAllStickerReference().get(i).getKeywords()))
                    .put("isPartOf",
                            new Indexable.Builder("StickerPack")
                                    .setName(CONTENT_PROVIDER_STICKER_PACK_NAME)
                                    .build());
            stickers.add(builder.build());
        }
        return stickers;
    }

    /**
     * This method will build the indexable
     *
     * @param name        name of the sticker or pack
     * @param stickerURL  sticker url
     * @param urlPattern  pattern for the app linking
     * @param position    index filled into the url pattern
     * @param type type of the indexable
     * @return builder for the indexable
     */
    private static Indexable.Builder getIndexableBuilder(String name, String stickerURL, String urlPattern,
                                                         int position, String type)
            throws IOException {
        String urlName = String.format(urlPattern, position);
        return new Indexable.Builder(type)
                .setName(name)
                .setUrl(urlName)
                .setImage(stickerURL)
                .setDescription("A sticker for " + name);
    }
}
