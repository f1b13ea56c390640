package com.peldador.onpoint.CustomElements.Views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal RecyclerView that, once a scroll settles, centres the item nearest its centre.
 * It can also shrink the items away from the centre.
 */
public class SnappingRecyclerView extends RecyclerView
{
	// Scale of an item one view width away from the centre
	private static final float MIN_SCALE = 0.7f;

	private boolean snapEnabled = false;
	private boolean scaleUnfocusedViews = false;

	public SnappingRecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * @param enabled centre the nearest item when a scroll settles
	 * @param scaleUnfocusedViews shrink the items by their distance from the centre
	 */
	public void setSnapEnabled(boolean enabled, boolean scaleUnfocusedViews)
	{
		this.snapEnabled = enabled;
		this.scaleUnfocusedViews = scaleUnfocusedViews;
	}

	@Override
	public void onScrollStateChanged(int state)
	{
		super.onScrollStateChanged(state);

		if (snapEnabled && state == SCROLL_STATE_IDLE)
		{
			View nearest = getNearestChildToCentre();
			if (nearest != null)
			{
				int distance = getChildCentre(nearest) - getWidth() / 2;
				if (distance != 0)
					smoothScrollBy(distance, 0);
			}
		}
	}

	@Override
	public void onScrolled(int dx, int dy)
	{
		super.onScrolled(dx, dy);

		if (scaleUnfocusedViews && getLayoutManager() instanceof LinearLayoutManager)
		{
			int centre = getWidth() / 2;
			for (int i = 0; i < getChildCount(); i++)
			{
				View child = getChildAt(i);
				float offset = Math.min(1f, Math.abs(getChildCentre(child) - centre) / (float) Math.max(1, getWidth()));
				float scale = 1f - (1f - MIN_SCALE) * offset;
				child.setScaleX(scale);
				child.setScaleY(scale);
			}
		}
	}

	private View getNearestChildToCentre()
	{
		int centre = getWidth() / 2;
		View nearest = null;
		int nearestDistance = Integer.MAX_VALUE;
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			int distance = Math.abs(getChildCentre(child) - centre);
			if (distance < nearestDistance)
			{
				nearestDistance = distance;
				nearest = child;
			}
		}
		return nearest;
	}

	private int getChildCentre(View child)
	{
		return (child.getLeft() + child.getRight()) / 2;
	}
}
