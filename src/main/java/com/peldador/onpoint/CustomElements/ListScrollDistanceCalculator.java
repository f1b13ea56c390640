package com.peldador.onpoint.CustomElements;

import android.view.View;
import android.widget.AbsListView;

/**
 * Works out how far a ListView scrolls while the user drags it, from the movement of its first visible
 * item, and reports each step to its listener.
 */
public class ListScrollDistanceCalculator implements AbsListView.OnScrollListener
{
	public interface ScrollDistanceListener
	{
		/**
		 * @param delta distance of this step: positive when the content moves down (the list scrolls up)
		 * @param total distance since the touch started
		 */
		void onScrollDistanceChanged(int delta, int total);
	}

	private ScrollDistanceListener m_scrollDistanceListener;
	private boolean m_listScrollStarted;
	private int m_firstVisibleItem;
	private int m_firstVisibleHeight;
	private int m_firstVisibleTop;
	private int m_firstVisibleBottom;
	private int m_totalScrollDistance;

	public void setScrollDistanceListener(ScrollDistanceListener listener)
	{
		m_scrollDistanceListener = listener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		if (view.getCount() == 0)
			return;

		switch (scrollState)
		{
			case SCROLL_STATE_IDLE:
				m_listScrollStarted = false;
				break;
			case SCROLL_STATE_TOUCH_SCROLL:
				View firstChild = view.getChildAt(0);
				m_firstVisibleItem = view.getFirstVisiblePosition();
				m_firstVisibleTop = firstChild.getTop();
				m_firstVisibleBottom = firstChild.getBottom();
				m_firstVisibleHeight = firstChild.getHeight();
				m_listScrollStarted = true;
				m_totalScrollDistance = 0;
				break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		if (visibleItemCount == 0 || !m_listScrollStarted)
			return;

		View firstChild = view.getChildAt(0);
		int firstVisibleTop = firstChild.getTop();
		int firstVisibleBottom = firstChild.getBottom();
		int firstVisibleHeight = firstChild.getHeight();
		int delta;

		if (firstVisibleItem > m_firstVisibleItem)
		{
			// The old first item scrolled out at the top
			m_firstVisibleTop += m_firstVisibleHeight;
			delta = firstVisibleTop - m_firstVisibleTop;
		}
		else if (firstVisibleItem < m_firstVisibleItem)
		{
			// A new first item scrolled in at the top
			m_firstVisibleBottom -= m_firstVisibleHeight;
			delta = firstVisibleBottom - m_firstVisibleBottom;
		}
		else
		{
			delta = firstVisibleBottom - m_firstVisibleBottom;
		}

		m_totalScrollDistance += delta;

		if (m_scrollDistanceListener != null)
			m_scrollDistanceListener.onScrollDistanceChanged(delta, m_totalScrollDistance);

		m_firstVisibleTop = firstVisibleTop;
		m_firstVisibleBottom = firstVisibleBottom;
		m_firstVisibleHeight = firstVisibleHeight;
		m_firstVisibleItem = firstVisibleItem;
	}
}
