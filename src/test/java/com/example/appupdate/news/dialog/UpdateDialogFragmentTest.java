/*
 * Runs the update dialog end to end against the FreightServer that ServerRule starts. A fragment
 * lifecycle callback collects each dialog's view in the order it is made. update() shows the
 * dialog, taps the update button, waits for onLoadSuccess and reads the last view's texts. The
 * test runs this twice, with a larger and then a smaller APK. Each time it checks the progress
 * text, and the first time it also checks the installer intent; the second time it checks the
 * bytes written.
 */
package com.example.appupdate.news.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.example.appupdate.news.interf.OnDownloadListener;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.params.GloableParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Paths reported by onLoadSuccess, one per finished download, in order; loaded.get(1) is the
     * second run's file.
     */
    private final List<String> loaded = new ArrayList<>();
    /** the dialogs' views, as each is made */
    private final List<View> views = new ArrayList<>();

    /** The caller's call (README), 立即更新 tapped, the download run to its end; gives the progress dialog's texts. */
    private String update(FragmentActivity activity) throws Exception {
        new UpdateDialogFragment.Builder()
                .setApkUrl(GloableParams.RESTRUCT_HOST + "app/wuliudidi.apk")
                .setUpdateTitle("发现新版本")
                .setDesc("修复已知问题")
                .setDownLoadStateListener(new OnDownloadListener() {
                    public void onCancel() {
                    }

                    public void onLoadFailed(String msg) {
                    }

                    public void onLoadSuccess(String file) {
                        loaded.add(file);
                    }

                    public void onFailed() {
                    }
                })
                .build().show(activity.getSupportFragmentManager());
        // show commits the fragment transaction asynchronously; idling the main looper runs it, so
        // the dialog's view exists and is in views before the click.
        shadowOf(Looper.getMainLooper()).idle();
        ServerRule.findText(views.get(views.size() - 1), "立即更新").performClick();
        int before = loaded.size();
        // Counting from the size before this call lets a second update wait for its own download,
        // not the first one's.
        ServerRule.waitFor(() -> loaded.size() > before);
        // the progress dialog, closed by now, keeps what it showed last
        return ServerRule.texts(views.get(views.size() - 1));
    }

    @Test
    public void updateDownloadsThePublishedApkAndOpensTheInstaller() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // recursive is false, so only fragments of this activity's own manager are recorded, not
        // child fragments.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                views.add(v);
            }
        }, false);
        byte[] first = new byte[700000];
        Arrays.fill(first, (byte) 1);
        server.state().apk = first;

        // The sizes match bytes over 1024×1024: 700000 gives about 0.668, shown as 0.67.
        assertEquals("正在下载新版本\n100%\n0.67M/0.67M\n", update(activity));
        // The install intent is taken from the activity and used up, so a later call would not
        // return it again.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.zenraren.wuliudidi.fileprovider/external_files/apk/update.apk", install.getData().toString());
        // A content URI is only readable by the installer with this read grant set.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // a later, smaller version: its own length, and nothing of the first one left in the file
        byte[] second = new byte[420000];
        // Filled with 2 rather than 1, so any byte left over from the first APK would make the
        // comparison fail.
        Arrays.fill(second, (byte) 2);
        server.state().apk = second;
        // 420000 bytes gives about 0.401, shown as 0.40.
        assertEquals("正在下载新版本\n100%\n0.40M/0.40M\n", update(activity));
        assertArrayEquals(second, Files.readAllBytes(new File(loaded.get(1)).toPath()));
    }
}
