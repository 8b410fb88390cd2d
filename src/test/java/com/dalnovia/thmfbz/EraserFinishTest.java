/*
 * Runs the eraser and the finish screen end to end under Robolectric. It opens EraserActivity on a
 * drawable or a saved file, draws synthetic touch strokes, saves, and follows the resulting Intent
 * into FinishActivity. There it exercises the save, watermark, wallpaper, exit and edit-again
 * paths. Files are checked directly in the eraser external files dir and in the public Pictures
 * dir, and saved images are judged by single pixels chosen from known sizes. SDK_INT and
 * permissions are changed only in the tests that need them.
 */
package com.dalnovia.thmfbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.dalnovia.thmfbz.databinding.ActivityFinishBinding;
import com.dalnovia.thmfbz.ui.MainActivity;
import com.dalnovia.thmfbz.ui.eraser.EraserActivity;
import com.dalnovia.thmfbz.ui.home.FinishActivity;
import com.dalnovia.thmfbz.widget.EraserView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Pair;

/** The eraser and the finish screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserFinishTest {
    private Application app;
    private File works;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The same eraser dir from which EraserActivity reads saved works and in which saved names
        // are looked up.
        works = app.getExternalFilesDir("eraser");
    }

    private EraserActivity eraser(String extra, java.io.Serializable value) {
        Intent intent = new Intent(app, EraserActivity.class).putExtra(extra, value);
        // setup takes the activity through create, start and resume; idling the looper then runs
        // anything it posted.
        EraserActivity activity = Robolectric.buildActivity(EraserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private EraserActivity eraserOnPicture(String name) {
        // getIdentifier gives 0 for an unknown name. The pair must hold an Integer first, because
        // EraserActivity casts getFirst to Integer.
        int resId = app.getResources().getIdentifier(name, "drawable", app.getPackageName());
        return eraser("KEY_OF_PARAMS_PAIR", new Pair<>(resId, name));
    }

    private static void stroke(EraserView view, float y) {
        long now = SystemClock.uptimeMillis();
        // A full-width horizontal line at height y: ACTION_DOWN at x 0, then MOVE and UP at the
        // right edge, 10 ms apart. dispatchTouchEvent sends each event through the view's normal
        // touch path.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, view.getWidth(), y, 0));
    }

    private Intent saveAndOpenFinish(EraserActivity activity) throws Exception {
        activity.binding.saveButton.performClick();
        // peekNextStartedActivity leaves the Intent queued, so the getNextStartedActivity below
        // can still take it once the save has started the finish screen.
        Wait.until("the finish screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aStrokeInEraseModeIsSavedAndShownOnTheFinishScreen() throws Exception {
        EraserActivity activity = eraserOnPicture("ic_cai_keai_1");
        EraserView view = activity.binding.eraserView;
        activity.binding.eraseOnButton.performClick();
        assertTrue(view.eraseMode && activity.binding.eraseOnButton.isSelected());
        stroke(view, view.getHeight() / 2f);

        Intent finish = saveAndOpenFinish(activity);
        assertEquals(FinishActivity.class.getName(), finish.getComponent().getClassName());
        String name = finish.getStringExtra("KEY_OF_PARAMS_FILE_NAME");
        assertTrue(name, name.matches("eraser_\\d+\\.png"));
        Bitmap saved = BitmapFactory.decodeFile(new File(works, name).getPath());
        // The stroke crossed the middle row, so the centre pixel is fully transparent. A pixel an
        // eighth of the way down lies outside the stroke width and keeps full alpha.
        assertEquals(0, Color.alpha(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
        assertEquals(255, Color.alpha(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 8)));

        // Building FinishActivity from the captured Intent checks that the name it carries is
        // enough to load the saved file.
        FinishActivity shown = Robolectric.buildActivity(FinishActivity.class, finish).setup().get();
        Wait.until("the preview", () -> shown.binding.preview.getDrawable() != null);
    }

    @Test
    public void eraseOffDiscardsStrokesAndLaterTouches() throws Exception {
        EraserActivity activity = eraserOnPicture("ic_cai_renwu_2");
        EraserView view = activity.binding.eraserView;
        activity.binding.eraseOnButton.performClick();
        stroke(view, view.getHeight() / 2f);
        activity.binding.eraseOffButton.performClick();
        stroke(view, view.getHeight() / 2f);
        // The second stroke came after erase off. These assertions show that the off switch also
        // emptied path and cleared the mask drawn by the first stroke.
        assertFalse(view.eraseMode || activity.binding.eraseOnButton.isSelected());
        assertTrue(view.path.isEmpty());
        assertEquals(0, Color.alpha(view.eraseBitmap.getPixel(view.eraseBitmap.getWidth() / 2, view.eraseBitmap.getHeight() / 2)));
    }

    @Test
    public void closeLeavesWithoutWriting() {
        EraserActivity activity = eraserOnPicture("ic_cai_keai_1");
        activity.binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
        // Relies on each test starting with an empty eraser dir.
        assertEquals(0, works.list().length);
    }

    private FinishActivity finishOnAWork() throws Exception {
        // A plain 200×300 blue work makes every pixel outside a mark predictable.
        Bitmap work = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        work.eraseColor(Color.BLUE);
        // The name has the eraser_<digits>.png form that the eraser's saves produce.
        try (FileOutputStream out = new FileOutputStream(new File(works, "eraser_1.png"))) {
            work.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, FinishActivity.class).putExtra("KEY_OF_PARAMS_FILE_NAME", "eraser_1.png");
        FinishActivity activity = Robolectric.buildActivity(FinishActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static File[] pictures() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs comes first because listFiles returns null for a directory that does not exist.
        // Calling this before a save also makes the directory exist for the writer.
        dir.mkdirs();
        return dir.listFiles();
    }

    @Test
    public void saveWithWatermarkWritesTheMarkedPictureAndThenBackLeaves() throws Exception {
        FinishActivity activity = finishOnAWork();
        ActivityFinishBinding binding = activity.binding;
        // SDK 35 never grants the storage permission, and the save needs none there
        pictures();
        // With nothing saved, back stops at the exit tip instead of finishing.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, binding.exitTipLayout.getVisibility());
        assertFalse(activity.isFinishing());

        binding.saveButton.performClick();
        assertEquals(View.VISIBLE, binding.watermarkLayout.getVisibility());
        binding.watermarkSaveButton.performClick();
        assertEquals(View.INVISIBLE, binding.watermarkLayout.getVisibility());
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        File[] saved = pictures();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("painting_\\d+\\.png"));
        Bitmap marked = BitmapFactory.decodeFile(saved[0].getPath());
        Bitmap mark = BitmapFactory.decodeResource(app.getResources(), R.drawable.watermark);
        // With a 200×300 work the mark rests centred on the bottom edge. One pixel left of its
        // left edge (100 − w/2 − 1) and one row above its top (299 − h) stay blue, and the
        // bottom-centre pixel carries the mark's corner colour.
        assertEquals(mark.getPixel(0, 0), marked.getPixel(100, 299));
        assertEquals(Color.BLUE, marked.getPixel(100 - mark.getWidth() / 2 - 1, 299));
        assertEquals(Color.BLUE, marked.getPixel(100, 299 - mark.getHeight()));

        // After the watermarked save, back no longer stops at the exit tip and finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void belowAndroid11WithoutStorageItAsksWithATipThenRetriesOrToasts() throws Exception {
        FinishActivity activity = finishOnAWork();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is faked only around the click and restored in finally.
        // Left at Q, it would carry into later tests in the same JVM.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            activity.binding.watermarkSaveButton.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("存储权限说明", activity.permissionDialog.binding.titleText.getText().toString());

        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Answering request code 1 with a grant closes the tip dialog and leaves the watermark
        // prompt shown; a denial then ends in the toast.
        activity.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(tip.isShowing());
        assertEquals(View.VISIBLE, activity.binding.watermarkLayout.getVisibility());

        activity.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要存储权限才能保存图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveThroughTheAdSavesThePreviewWhenTheAdErrs() throws Exception {
        FinishActivity activity = finishOnAWork();
        pictures();
        activity.binding.adSaveButton.performClick();
        // The file is read straight after the click, so the fallback for the failed ad must
        // already have written the preview. Blue at (100, 299), where a mark would sit, shows the
        // file has none.
        Bitmap saved = BitmapFactory.decodeFile(pictures()[0].getPath());
        assertEquals(Color.BLUE, saved.getPixel(100, 299));
        assertTrue(activity.imageSaved);
    }

    @Test
    public void setWallpaperPutsThePreviewOnTheWallpaper() throws Exception {
        FinishActivity activity = finishOnAWork();
        ActivityFinishBinding binding = activity.binding;
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER");
        binding.setWallpaperButton.performClick();
        assertEquals(View.VISIBLE, binding.setWallpaperLayout.getVisibility());
        binding.setWallpaperConfirm.performClick();
        assertEquals(View.INVISIBLE, binding.setWallpaperLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.wallpaperSuccessLayout.getVisibility());
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The shadow WallpaperManager keeps the bitmap it was given, so its corner is the blue
        // work itself.
        assertEquals(Color.BLUE, wallpaper.getPixel(10, 10));
        binding.wallpaperSuccessConfirm.performClick();
        assertEquals(View.INVISIBLE, binding.wallpaperSuccessLayout.getVisibility());
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the Intent it returns, so each call sees only the next
        // started screen.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsTheExitTipUntilAWatermarkIsAdded() throws Exception {
        FinishActivity activity = finishOnAWork();
        ActivityFinishBinding binding = activity.binding;
        binding.homeButton.performClick();
        // An unmarked work makes home ask first. Stay only hides the tip, while leave opens
        // MainActivity and finishes.
        assertEquals(View.VISIBLE, binding.exitTipLayout.getVisibility());
        binding.exitTipStay.performClick();
        assertEquals(View.INVISIBLE, binding.exitTipLayout.getVisibility());
        binding.exitTipLeave.performClick();
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());

        FinishActivity marked = finishOnAWork();
        pictures();
        // After a watermarked save, home opens MainActivity directly, with no tip.
        marked.binding.watermarkSaveButton.performClick();
        marked.binding.homeButton.performClick();
        assertEquals(MainActivity.class.getName(), started(marked));
    }

    @Test
    public void editAgainOpensTheEraserOnTheFileAndSavingOverwritesIt() throws Exception {
        FinishActivity activity = finishOnAWork();
        activity.binding.editAgainButton.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EraserActivity.class.getName(), edit.getComponent().getClassName());
        // A fresh EraserActivity is built from the started Intent's file name, so the edit runs on
        // the file, not on a drawable.
        EraserActivity eraser = eraser("KEY_OF_PARAMS_FILE_NAME", edit.getStringExtra("KEY_OF_PARAMS_FILE_NAME"));
        eraser.binding.eraseOnButton.performClick();
        stroke(eraser.binding.eraserView, eraser.binding.eraserView.getHeight() / 2f);
        assertEquals("eraser_1.png", saveAndOpenFinish(eraser).getStringExtra("KEY_OF_PARAMS_FILE_NAME"));
        // Saving an edited file keeps its name, so the dir still holds one file, and that file now
        // has the erased centre.
        assertEquals(1, works.list().length);
        Bitmap saved = BitmapFactory.decodeFile(new File(works, "eraser_1.png").getPath());
        assertEquals(0, Color.alpha(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
    }
}
