/*
 * Tracks one touch gesture at a time, fed to handleTouchEvent by both the intercept and the touch
 * callbacks. A down on a swipeable item records its view, position and start point. Mostly
 * horizontal moves past the touch slop start a swipe that drags and fades the view. On the up the
 * view is either dismissed or animated back. While a dismiss animation runs, new downs are
 * ignored, and the listener hears of the position only when that animation ends.
 */
package com.peldador.onpoint.CustomElements;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets the items of a RecyclerView be swiped away to the left or the right (after Roman Nurik's
 * SwipeDismissListViewTouchListener). An item is dismissed when it is dragged past half its width or
 * flung sideways; the listener is then told its position.
 */
public class SwipeableRecyclerViewTouchListener implements RecyclerView.OnItemTouchListener
{
	/**
	 * Callbacks the host supplies: canSwipe is asked on each down, and each dismiss callback gets
	 * an array holding just the one swiped position.
	 */
	public interface SwipeListener
	{
		boolean canSwipe(int position);

		void onDismissedBySwipeLeft(RecyclerView recyclerView, int[] reverseSortedPositions);

		void onDismissedBySwipeRight(RecyclerView recyclerView, int[] reverseSortedPositions);
	}

	private final RecyclerView m_recyclerView;
	private final SwipeListener m_swipeListener;

	private final int m_slop;
	private final int m_minFlingVelocity;
	private final int m_maxFlingVelocity;
	private final long m_animationTime;

	/**
	 * Width of the RecyclerView, not of the item. It starts at 1 so the alpha division never
	 * divides by zero before layout, and it is read again while it is below 2.
	 */
	private int m_viewWidth = 1;

	private float m_downX;
	private float m_downY;
	private boolean m_swiping;
	/**
	 * Slop carrying the drag's sign, subtracted from the translation so the item starts moving
	 * from zero instead of jumping by the slop.
	 */
	private int m_swipingSlop;
	private VelocityTracker m_velocityTracker;
	private int m_downPosition = RecyclerView.NO_POSITION;
	private View m_downView;
	private boolean m_animating;

	public SwipeableRecyclerViewTouchListener(RecyclerView recyclerView, SwipeListener listener)
	{
		ViewConfiguration vc = ViewConfiguration.get(recyclerView.getContext());
		m_slop = vc.getScaledTouchSlop();
		// Raised sixteen-fold over the platform minimum, so a slow sideways release short of half
		// the width snaps back instead of counting as a fling.
		m_minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
		m_maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
		m_animationTime = recyclerView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
		m_recyclerView = recyclerView;
		m_swipeListener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent)
	{
		// Returns true only from a move while swiping, so RecyclerView then hands the rest of the
		// gesture to onTouchEvent and stops scrolling itself.
		return handleTouchEvent(motionEvent);
	}

	@Override
	public void onTouchEvent(RecyclerView rv, MotionEvent motionEvent)
	{
		handleTouchEvent(motionEvent);
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
	{
	}

	private boolean handleTouchEvent(MotionEvent motionEvent)
	{
		if (m_viewWidth < 2)
			m_viewWidth = m_recyclerView.getWidth();

		switch (motionEvent.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
			{
				// Leaving the velocity tracker null makes the later events of this gesture all be
				// ignored.
				if (m_animating)
					break;

				m_downView = m_recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
				if (m_downView != null)
				{
					m_downPosition = m_recyclerView.getChildAdapterPosition(m_downView);
					if (m_downPosition != RecyclerView.NO_POSITION && m_swipeListener.canSwipe(m_downPosition))
					{
						m_downX = motionEvent.getRawX();
						m_downY = motionEvent.getRawY();
						m_velocityTracker = VelocityTracker.obtain();
						m_velocityTracker.addMovement(motionEvent);
					}
					else
					{
						m_downView = null;
					}
				}
				break;
			}

			case MotionEvent.ACTION_CANCEL:
			{
				if (m_velocityTracker == null)
					break;

				if (m_downView != null && m_swiping)
				{
					m_downView.animate().translationX(0).alpha(1).setDuration(m_animationTime).setListener(null);
				}
				reset();
				break;
			}

			case MotionEvent.ACTION_UP:
			{
				if (m_velocityTracker == null)
					break;

				float deltaX = motionEvent.getRawX() - m_downX;
				m_velocityTracker.addMovement(motionEvent);
				m_velocityTracker.computeCurrentVelocity(1000);
				float velocityX = m_velocityTracker.getXVelocity();
				float absVelocityX = Math.abs(velocityX);
				float absVelocityY = Math.abs(m_velocityTracker.getYVelocity());

				boolean dismiss = false;
				boolean dismissRight = false;
				// Example: on a 1080-pixel-wide list, a drag of 600 pixels passes 540 and
				// dismisses to the right whatever the release speed.
				if (Math.abs(deltaX) > m_viewWidth / 2 && m_swiping)
				{
					dismiss = true;
					dismissRight = deltaX > 0;
				}
				else if (m_minFlingVelocity <= absVelocityX && absVelocityX <= m_maxFlingVelocity
						&& absVelocityY < absVelocityX && m_swiping)
				{
					// A fling dismisses only in the direction of the drag
					dismiss = (velocityX < 0) == (deltaX < 0);
					dismissRight = velocityX > 0;
				}

				if (dismiss && m_downView != null)
				{
					dismiss(m_downView, m_downPosition, dismissRight);
				}
				else if (m_downView != null && m_swiping)
				{
					m_downView.animate().translationX(0).alpha(1).setDuration(m_animationTime).setListener(null);
				}
				reset();
				break;
			}

			case MotionEvent.ACTION_MOVE:
			{
				if (m_velocityTracker == null || m_downView == null)
					break;

				m_velocityTracker.addMovement(motionEvent);
				float deltaX = motionEvent.getRawX() - m_downX;
				float deltaY = motionEvent.getRawY() - m_downY;
				// A swipe starts once the drag passes the slop and stays within about 27 degrees
				// of horizontal, since deltaY must be under half of deltaX.
				if (!m_swiping && Math.abs(deltaX) > m_slop && Math.abs(deltaY) < Math.abs(deltaX) / 2)
				{
					m_swiping = true;
					m_swipingSlop = (deltaX > 0 ? m_slop : -m_slop);
				}

				if (m_swiping)
				{
					// Example: with a slop of 16 and deltaX 100 the item sits at 84; with deltaX
					// 270 on width 1080, alpha is 0.75.
					m_downView.setTranslationX(deltaX - m_swipingSlop);
					m_downView.setAlpha(Math.max(0f, Math.min(1f, 1f - Math.abs(deltaX) / m_viewWidth)));
					return true;
				}
				break;
			}
		}

		return false;
	}

	private void reset()
	{
		if (m_velocityTracker != null)
			m_velocityTracker.recycle();
		m_velocityTracker = null;
		m_downX = 0;
		m_downY = 0;
		m_downView = null;
		m_downPosition = RecyclerView.NO_POSITION;
		m_swiping = false;
	}

	private void dismiss(final View view, final int position, final boolean toTheRight)
	{
		// Set before the animation and cleared only in its end callback, so downs during the
		// slide-out are ignored.
		m_animating = true;
		view.animate()
				.translationX(toTheRight ? m_viewWidth : -m_viewWidth)
				.alpha(0)
				.setDuration(m_animationTime)
				.setListener(new AnimatorListenerAdapter()
				{
					@Override
					public void onAnimationEnd(Animator animation)
					{
						view.animate().setListener(null);

						// This class changes no adapter data; it only reports the position.
						if (toTheRight)
							m_swipeListener.onDismissedBySwipeRight(m_recyclerView, new int[]{position});
						else
							m_swipeListener.onDismissedBySwipeLeft(m_recyclerView, new int[]{position});

						// The view may be recycled for another item
						view.setTranslationX(0);
						view.setAlpha(1);
						m_animating = false;
					}
				});
	}
}
