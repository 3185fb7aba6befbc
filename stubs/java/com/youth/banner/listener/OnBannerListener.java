// Stand-in for youth Banner 1.x com.youth.banner.listener.OnBannerListener (not served).
package com.youth.banner.listener;

public interface OnBannerListener {

    /** position: index of the tapped image in the list given to setImages. */
    void OnBannerClick(int position);
}
