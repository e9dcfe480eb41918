/*
 * One class serving two callback roles, chosen by its constructor pair. As an ad-finish callback,
 * type 1 opens CategoryThemeActivity from a SlideAdapter's activity and any other type triggers
 * back navigation on an AdBaseActivity. As an activity-result callback it ignores type and treats
 * target as a BackgroundFragment. It resolves the picked image's file path, empties a Backgrounds
 * folder, sets the fragment's imageFile as the crop destination and starts a 4:3 UCrop. Failures
 * along this path end in a Something went wrong toast.
 */
package app.background;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.adapters.SlideAdapter;
import app.ads.AdBaseActivity;
import app.ads.AdFinishCallback;
import app.di2.ViewUtilsKt;

import com.yalantis.ucrop.UCrop;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CategoryThemeActivity;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerHandler implements ActivityResultCallback<ActivityResult>, AdFinishCallback {
    /**
     * Only onAdFinished reads it. onActivityResult always casts target to BackgroundFragment.
     */
    public final int type;  // Type field to distinguish between different cases
    public final Object target;  // The object that will be operated on based on type

    // Constructor that takes type and the object to operate on
    public ImagePickerHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAdFinished() {
        // Logic to handle case 1
        switch (type) {
            case 1:
                SlideAdapter adapter = (SlideAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                // Get the activity from the adapter
                Activity activity = adapter.getActivity();

                // Create an Intent to start CategoryThemeActivity
                Intent intent = new Intent(activity, CategoryThemeActivity.class);

                // Put the current viewpager item into the intent
                intent.putExtra("currentViewpagerItem", 9);

                // Start the CategoryThemeActivity
                activity.startActivity(intent);
                break;

            // Every type except 1 expects an AdBaseActivity target and sends a back press through
            // its dispatcher.
            default:
                // Default logic for other cases
                ((AdBaseActivity) target).getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Handle the case when an image is picked
        BackgroundFragment fragment = (BackgroundFragment) target;

        int i = BackgroundFragment.NONE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        try {
            // Check if result is successful and the data is present
            int i2 = result.getResultCode();
            // -1 is Activity.RESULT_OK. A cancelled pick, or a result with no Intent, does
            // nothing.
            if (i2 == -1) {
                Intent intent = result.getData();
                if (intent != null) {
                    Uri data = intent.getData();

                    // Resolve the file path of the selected image
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // _data is the media column holding an absolute file path. A provider without
                    // it makes getColumnIndexOrThrow throw, and the outer catch shows the toast.
                    String[] projection = {"_data"};
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, granted to this app's own package.
                    requireContext.grantUriPermission(requireContext.getPackageName(), data, 1);
                    ContentResolver contentResolver = requireContext.getContentResolver();
                    // A result Intent without a URI fails here with NullPointerException, which
                    // the outer catch handles.
                    Intrinsics.checkNotNull(data);
                    Cursor query = contentResolver.query(data, projection, null, null, null);
                    String string = null;
                    File file;
                    if (query == null) {
                        file = null;
                    } else {
                        int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                        try {
                            // On an empty cursor getString throws, the catch logs it and string
                            // stays null. finally closes the cursor in both cases.
                            query.moveToFirst();
                            string = query.getString(columnIndexOrThrow);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            query.close();
                        }
                        file = string != null ? new File(string) : null;
                    }

                    Context context = fragment.getContext();
                    // With no context the parent is null, and Backgrounds then resolves as a
                    // relative path.
                    File externalFilesDir = context != null ? context.getExternalFilesDir(Environment.DIRECTORY_DCIM) : null;
                    File file2 = new File(externalFilesDir, "Backgrounds");
                    String str = null;
                    if (file != null) {
                        str = FilesKt.getExtension(file);
                    }
                    // The destination takes the source's extension, so /x/photo.jpg leads to
                    // Backgrounds/captured_image.jpg.
                    fragment.imageFile = new File(file2, "captured_image." + str);

                    // Files already in Backgrounds are deleted before the crop starts. File.delete
                    // does not remove non-empty subfolders.
                    if (!file2.exists()) {
                        file2.mkdirs();
                    } else {
                        File[] listFiles = file2.listFiles();
                        if (listFiles != null) {
                            for (File file3 : listFiles) {
                                file3.delete();
                            }
                        }
                    }

                    File file4 = fragment.imageFile;
                    if (file4 != null) {
                        // When no source path was resolved, Uri.fromFile(null) throws and this
                        // catch shows the toast.
                        try {
                            // Handle image cropping logic with UCrop
                            Uri fromFile = Uri.fromFile(file);
                            Uri fromFile2 = Uri.fromFile(file4);
                            // 1.3333334f to 1.0 is a 4:3 ratio. Starting with the fragment sends
                            // UCrop's result back to it under pickImageRequestCode.
                            UCrop.of(fromFile, fromFile2).withAspectRatio(1.3333334f, 1.0f).start(fragment.requireContext(), fragment, fragment.pickImageRequestCode);
                        } catch (Exception e2) {
                            Context requireContext2 = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                            ViewUtilsKt.showToast(requireContext2, "Something went wrong!");
                        }
                    }
                }
            }
        } catch (Exception e3) {
            Context requireContext3 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
            ViewUtilsKt.showToast(requireContext3, "Something went wrong!");
        }
    }
}
