/*
 * One zoomable image page. The path and page index come from the arguments, and onCreateView
 * starts a Glide bitmap load into a PhotoView. A loading dialog stays up until Glide's listener
 * reports success or failure. The mLoaded flag, written by that listener, tells onActivityCreated
 * whether the load already finished, and onDestroy closes any dialog still showing.
 */
package com.zenraren.wuliudidi.czrestruct.view.ImageGallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.zenraren.wuliudidi.R;
import com.hs.getpicture.dialog.LoadingDialog;

/**
 * 可缩放的单张图片页面
 */
public class ScaleImageFragment extends Fragment {

    private PhotoView mPhotoView;
    private String mUrl;
    private int mPosition;
    private LoadingDialog mLoadingDialog;
    /**
     * Set true by either listener callback and reset to false each time a view is created.
     */
    private boolean mLoaded;

    /**
     * Builds the arguments that onCreate reads back; the "IMAGE_URL" and "POSITION" keys must
     * match there.
     */
    public static Bundle getBundleImageUrlAtPosition(String url, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE_URL", url);
        bundle.putInt("POSITION", position);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUrl = getArguments().getString("IMAGE_URL", "");
        mPosition = getArguments().getInt("POSITION", 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so a load that completed at once has already
        // set mLoaded and no dialog is shown; the null check keeps one dialog per fragment
        // instance.
        if (mLoadingDialog == null && !mLoaded){
            Log.v("ScaleImageFragment","======== onActivityCreated ======= mPosition："+mPosition);
            mLoadingDialog = LoadingDialog.createDialog(getActivity());
            mLoadingDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scale, container, false);
        mPhotoView = (PhotoView) view.findViewById(R.id.scale_photoView);
        mLoaded = false;
        RequestListener requestListener = new RequestListener() {
            @Override
            public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                mLoaded = true;
                if (mLoadingDialog != null && mLoadingDialog.isShowing()){
                    mLoadingDialog.dismiss();
                }
                // Returning false lets Glide continue its default handling of the failure on the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                mLoaded = true;
                if (mLoadingDialog != null && mLoadingDialog.isShowing()){
                    Log.v("ScaleImageFragment","======== onResourceReady ======= mPosition："+mPosition);
                    mLoadingDialog.dismiss();
                }
                // Returning false lets Glide still place the bitmap into mPhotoView.
                return false;
            }
        };
        Glide.with(mPhotoView.getContext()).load(mUrl).asBitmap()
                .listener(requestListener).into(mPhotoView);
        return view;
    }

    @Override
    public void onDestroy() {
        // A dialog still showing at destruction, e.g. for a page removed before its image arrived,
        // is closed so it does not outlive the fragment.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
