package com.zenraren.wuliudidi.view;

/**
 * This interface defines the methods to be implemented for using a indicator
 * with {@link ViewFlow}. It extends {@link ViewFlow.ViewSwitchListener} to observe
 * scrolling of {@link ViewFlow}.
 * 
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

	/**
	 * Binds the indicator to the ViewFlow the current position of this flow is
	 * set automatically
	 * 
	 * @param view
	 *            ViewFlow to bind
	 */
	public void setViewFlow(ViewFlow view);

	/**
	 * This method have to be called when the positions of this flow are
	 * changed. To have the indicator up to date.
	 * 
	 * @param l
	 *            last scroll position
	 * @param t
	 *            last scroll position
	 * @param oldl
	 *            current scroll position
	 * @param oldt
	 *            current scroll position
	 */
	public void onScrolled(int l, int t, int oldl, int oldt);

}
