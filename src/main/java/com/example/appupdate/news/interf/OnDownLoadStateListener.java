package com.example.appupdate.news.interf;

/**
 * 下载过程的状态
 */
public interface OnDownLoadStateListener {
    void onStart();

    void onCancel();

    /**
     * @param progress    百分比 0-100
     * @param currentSize 已下载字节
     * @param totalSize   总字节
     */
    void onProgress(long progress, long currentSize, long totalSize);

    void onLoadFailed(String msg);

    void onLoadSuccess(String file);

    void onFailed();
}
