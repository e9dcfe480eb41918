// Stand-in for androidx.emoji2:emoji2-bundled (not served here): the EmojiCompat config that loads the
// emoji font bundled in the app's assets. It loads assets/NotoColorEmojiCompat.ttf when present;
// without that font it loads an empty emoji table on the default typeface, so EmojiCompat still
// initializes and passes text through unchanged.
package androidx.emoji2.bundled;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    private static final String FONT_NAME = "NotoColorEmojiCompat.ttf";

    public BundledEmojiCompatConfig(@NonNull Context context) {
        super(new BundledMetadataLoader(context));
    }

    private static final class BundledMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        private final Context context;

        BundledMetadataLoader(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public void load(@NonNull EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
            MetadataRepo repo;
            try {
                AssetManager assets = context.getAssets();
                repo = MetadataRepo.create(assets, FONT_NAME);
            } catch (Throwable noBundledFont) {
                // A missing or unreadable font falls back to an empty table here, while the
                // library reports the failure through onFailed, so EmojiCompat initialization
                // fails.
                repo = MetadataRepo.create(Typeface.DEFAULT);
            }
            loaderCallback.onLoaded(repo);
        }
    }
}
