// Stand-in for handmark Android-PullToRefresh com.handmark.pulltorefresh.library.ILoadingLayout (not
// served): the texts a pull header or footer shows in each state.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
