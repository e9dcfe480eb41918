/*
 * Checks the three ways the custom theme screen sets the keyboard background: a served picture
 * from the list, a gallery photo and a camera photo. The gallery and camera photos pass through
 * the uCrop screen. Each path ends with the saved file under DCIM/Backgrounds stored in the
 * background preference, checked by colour or size and shown in the screen's preview. The helpers
 * drain the intents the activity started for a result to find the one wanted, feed results back
 * with receiveResult and run the crop screen in place. They also write one-colour photo files and
 * provide a media provider that resolves a picked photo to its file path.
 */
package apptest;

import static apptest.CustomTestSupport.*;
import static apptest.StartTestSupport.view;
import static apptest.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import com.yalantis.ucrop.UCropActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/** The keyboard's background from the custom theme screen: a picture of the list, a photo of the gallery, or the camera. */
public class CustomBackgroundTest extends AppTest {
    private static final int GREEN = 0xff28aa46; // stubs/content-data/backgrounds/1-Nature/green.png

    @Test
    public void pickFromTheList() {
        Activity a = openFromHub().get();
        // The list is looked up again after the wait because it may not exist yet when the screen
        // opens.
        waitFor(() -> list(a) != null);
        RecyclerView list = list(a);
        // as the server lists them: Nature (green, teal), Colors (3), Dark (black, navy, pro_purple), Soft (2)
        assertEquals(14, list.getAdapter().getItemCount()); // 4 headers, 10 pictures
        // a premium picture wears the pro badge (the code sets no other gate here)
        assertNull(badge(list, 1));
        // The rows run: header 0, green 1, teal 2, header 3, Colors 4 to 6, header 7, black 8,
        // navy 9, pro_purple 10. Row 10 is therefore the premium pro_purple, and row 1 is green.
        assertNotNull(badge(list, 10));

        // Row 1 is green, so the saved file must decode to GREEN.
        tapRow(a, list, 1);
        waitFor(() -> prefs().getString("background", "").endsWith("/DCIM/Backgrounds/captured_image.png"));
        assertEquals(GREEN, BitmapFactory.decodeFile(prefs().getString("background", "")).getPixel(5, 5));
        // the screen's keyboard preview shows it, and so does the keyboard
        waitFor(() -> shows((ImageView) view(a, "loadBGView"), GREEN));
        // The keyboard is built only after the preference holds the saved path.
        Keyboard k = new Keyboard();
        // (Glide's scaled copy comes out blank under Robolectric; without a background the keyboard shows its default shape)
        waitFor(() -> k.b().keyboardBg.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void photoFromTheGalleryCropped() throws Exception {
        // This writes a 400 x 200 red PNG in the public DCIM folder, and Gallery reports that path
        // for any query.
        File photo = photo(400, 200, Bitmap.CompressFormat.PNG, 0xffdd2222,
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "photo.png"));
        Gallery.path = photo.getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        Activity a = openFromHub().get();
        StartTestSupport.tap(a, "galleryBtn");
        // the user picks the photo in the gallery
        Intent pick = started(a, Intent.ACTION_CHOOSER);
        // The chooser carries the real pick intent in EXTRA_INTENT, so the check unwraps it first.
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The id in the URI does not matter because Gallery ignores the URI and always returns
        // path.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        crop(a);
        String path = prefs().getString("background", "");
        assertTrue(path, path.endsWith("/DCIM/Backgrounds/captured_image.png"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The crop keeps the full height of 200 and takes a width of 200 * 4 / 3 = 266.67, which
        // is saved as 267.
        assertEquals(267, saved.getWidth()); // 4:3 out of 400 x 200
        assertEquals(200, saved.getHeight());
        waitFor(() -> shows((ImageView) view(a, "loadBGView"), 0xffdd2222));
    }

    @Test
    public void photoFromTheCameraCropped() throws Exception {
        Activity a = openFromHub().get();
        Application app = StartTestSupport.app();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registering a resolver for ACTION_IMAGE_CAPTURE gives the app a camera to find. Only the
        // intent matters, not the package or class names.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // no permission yet: the screen asks for it and opens no camera
        StartTestSupport.tap(a, "cameraBtn");
        Intent ask = started(a, PackageManager.ACTION_REQUEST_PERMISSIONS);
        assertEquals(Manifest.permission.CAMERA, ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        // The previous call consumed the started intents up to the permission request, so this
        // call checks that no capture intent follows it.
        assertNull(started(a, MediaStore.ACTION_IMAGE_CAPTURE));

        // Granting through the shadow application skips answering a permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        StartTestSupport.tap(a, "cameraBtn");
        Intent capture = started(a, MediaStore.ACTION_IMAGE_CAPTURE);
        // the camera writes its photo where it was asked to (the app's file provider: external_files = external files dir)
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(out.toString(), out.getPath().startsWith("/external_files/Pictures/background"));
        // substring(16) drops the 16-character "/external_files/" prefix and leaves a path
        // relative to the external files dir. The photo is written there, as a camera would write
        // it.
        photo(640, 240, Bitmap.CompressFormat.JPEG, 0xff2244cc, new File(app.getExternalFilesDir(null), out.getPath().substring(16)));
        // There is no data intent, so the app has to use the file it named in EXTRA_OUTPUT.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        crop(a);
        String path = prefs().getString("background", "");
        assertTrue(path, path.endsWith("/DCIM/Backgrounds/captured_image.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The height of 240 is kept and the width is 240 * 4 / 3 = 320.
        assertEquals(320, saved.getWidth()); // 4:3 out of 640 x 240
        assertEquals(240, saved.getHeight());
        waitFor(() -> ((ImageView) view(a, "loadBGView")).getDrawable() instanceof BitmapDrawable);
    }

    /** The crop screen the app opened does its work and answers the app. */
    private static void crop(Activity a) {
        Intent crop = started(a, UCropActivity.class.getName());
        // The crop intent the app started is run as a real UCropActivity. Its result code and
        // intent are handed back to the app as if the crop screen had finished, and the idle then
        // lets the app save the cropped file.
        UCropActivity screen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(a).receiveResult(crop, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        StartTestSupport.idle();
    }

    /** The screen the app opened for a result, by action or class name (null when none). */
    private static Intent started(Activity a, String what) {
        // Each call consumes started intents until one matches. Intents before the match are
        // discarded, so a later call only sees the ones after it.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            // This matches on the action, or on the component class name for explicit intents; an
            // implicit intent has a null component and cannot match the class name.
            if (what.equals(r.intent.getAction())
                    || r.intent.getComponent() != null && what.equals(r.intent.getComponent().getClassName())) return r.intent;
        }
        return null;
    }

    /** A one-colour photo file. */
    private static File photo(int w, int h, Bitmap.CompressFormat format, int color, File f) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel, so any pixel that is sampled equals color.
        b.eraseColor(color);
        // The parent folders are created so the photo can go into DCIM or into a Pictures folder
        // that does not exist yet.
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            b.compress(format, 100, out);
        }
        return f;
    }

    /** The gallery's media provider: answers where a picked photo's file is. */
    public static class Gallery extends ContentProvider {
        /**
         * The field is static because Robolectric creates the provider instance itself. Tests must
         * set it before registering the provider.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The result is one row in the _data column, the MediaStore column that holds a file
            // path.
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The row must already be laid out, otherwise findViewHolderForAdapterPosition returns null.
     * The result is null when premiumImg has no drawable.
     */
    private static Object badge(RecyclerView list, int row) {
        return ((ImageView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.premiumImg)).getDrawable();
    }

    static boolean shows(ImageView v, int color) {
        if (!(v.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // Only the centre pixel is compared, which holds for any scaled copy of a one-colour
        // picture.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == color;
    }
}
