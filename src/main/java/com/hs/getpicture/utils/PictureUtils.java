/*
 * Starts the camera or the gallery and turns the result into a local file path. start adds a
 * headless ResultFragment to the caller's activity. The fragment launches the intent from
 * onCreate, gets onActivityResult itself, resolves the path, removes itself and then calls
 * displayImage. The camera writes to a timestamped file in the app's picture folder. Gallery Uris
 * go through getPath, which tries the media store's data column and otherwise copies the content
 * into that folder. When the user cancels or resolution fails, the callback is not called at all.
 */
package com.hs.getpicture.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.hs.getpicture.impl.IGetPictureCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照 / 图库选取。结果由一个不显示的 Fragment 接收，调用方不用转发 onActivityResult，
 * 得到的本地路径通过 IGetPictureCallBack.displayImage 返回
 */
public class PictureUtils {
    private static final String TAG = "com.hs.getpicture.PictureUtils";
    private static final int REQUEST_CAMERA = 2001;
    private static final int REQUEST_ALBUM = 2002;

    public static void toCamera(Activity activity, IGetPictureCallBack callBack) {
        // The target path is chosen before launch and stored in the fragment, because the camera
        // writes to the given Uri and does not return the path.
        File file = new File(getPictureDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file is shared through a FileProvider content Uri with authority packageName +
        // ".fileprovider". A missing provider makes getUriForFile throw.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
        // This grants the camera app write access to the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(activity, intent, REQUEST_CAMERA, file.getPath(), callBack);
    }

    public static void toAlbum(Activity activity, IGetPictureCallBack callBack) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // A gallery pick has no preset file, so cameraPath is null.
        start(activity, intent, REQUEST_ALBUM, null, callBack);
    }

    private static void start(Activity activity, Intent intent, int requestCode, String cameraPath,
                              IGetPictureCallBack callBack) {
        // The fields are set directly on the instance. A fragment the system recreates gets none
        // of them, which ResultFragment.onCreate checks for.
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.requestCode = requestCode;
        fragment.cameraPath = cameraPath;
        fragment.callBack = callBack;
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        // Running the pending transaction now makes onCreate, and so startActivityForResult,
        // happen before start returns.
        fm.executePendingTransactions();
    }

    /**
     * 外部存储下的图片目录：PictureBusiness.isLocalPic 只把这里的路径当作待上传的本地图片
     */
    private static File getPictureDir() {
        // Files are kept under a fixed folder on the shared external storage. A failed mkdirs is
        // not detected here.
        File dir = new File(Environment.getExternalStorageDirectory(), "wuliudidi/pictures");
        if (!dir.exists())
            dir.mkdirs();
        return dir;
    }

    /**
     * 图库返回的 Uri 转成文件路径；没有路径时复制一份到本地
     */
    public static String getPath(Context context, Uri uri) {
        // The order is: null Uri gives null, a file or scheme-less Uri gives its path, then a
        // media store lookup, then a copy.
        if (uri == null)
            return null;
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
            return uri.getPath();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // The DATA column can be missing, null, or point to a file that is gone, so a value is
            // used only if the file exists. Query exceptions are swallowed and fall through to the
            // copy.
            cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.getString(index) != null && new File(cursor.getString(index)).exists())
                    return cursor.getString(index);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null)
                return null;
            // The copy goes to a new timestamped file. If anything fails partway, the method
            // returns null and a partly written file can remain.
            File file = new File(getPictureDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            out = new FileOutputStream(file);
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 以 JPEG 保存图片，返回保存的路径；失败返回 null
     */
    public static String saveBitmap(Bitmap bitmap, String path) {
        FileOutputStream out = null;
        try {
            // A null path makes the FileOutputStream constructor throw, which the catch turns into
            // a null return.
            out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return path;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (out != null)
                    out.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Must stay public static with a no-arg constructor so the framework can recreate it. Its four
     * fields are filled only by start.
     */
    public static class ResultFragment extends Fragment {
        private Intent intent;
        private int requestCode;
        private String cameraPath;
        private IGetPictureCallBack callBack;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent == null) {
                // 被系统重建时回调已丢失
                remove();
                return;
            }
            try {
                // If no activity can handle the intent, the fragment removes itself and the
                // callback is never called.
                startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                remove();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            String path = null;
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == REQUEST_CAMERA) {
                    // The camera result prefers the file written to cameraPath. Only if that file
                    // is missing does it save the thumbnail Bitmap from the "data" extra to that
                    // same path.
                    if (cameraPath != null && new File(cameraPath).exists()) {
                        path = cameraPath;
                    } else if (data != null && data.getParcelableExtra("data") instanceof Bitmap) {
                        // 相机没有写文件时只返回缩略图
                        path = saveBitmap((Bitmap) data.getParcelableExtra("data"), cameraPath);
                    }
                } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
                    // Results from any other request code, or without data, leave path null.
                    path = getPath(getActivity(), data.getData());
                }
            }
            // The callback is copied to a local variable first, then the fragment is removed, and
            // the callback is called last.
            IGetPictureCallBack cb = callBack;
            remove();
            // A non-OK result or an unresolved path ends with no callback, so callers get no
            // cancel notice.
            if (path != null && cb != null)
                cb.displayImage(path);
        }

        private void remove() {
            // A detached fragment has no FragmentManager, so removal is skipped in that case.
            if (getFragmentManager() != null)
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
