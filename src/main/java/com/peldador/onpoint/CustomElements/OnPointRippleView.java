/*
 * Adapts the library's ripple completion callback to a listener typed on this subclass by wrapping
 * the given listener.
 */
package com.peldador.onpoint.CustomElements;

import android.content.Context;
import android.util.AttributeSet;

import com.andexert.library.RippleView;

/**
 * RippleView whose completion listener is handed the OnPointRippleView itself.
 */
public class OnPointRippleView extends RippleView
{
	public interface OnRippleCompleteListener
	{
		void onComplete(OnPointRippleView rippleView);
	}

	public OnPointRippleView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setOnRippleCompleteListener(final OnRippleCompleteListener listener)
	{
		// Registers an anonymous adapter with the base view. The adapter ignores its RippleView
		// argument and passes OnPointRippleView.this, so callers need no cast.
		super.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener()
		{
			@Override
			public void onComplete(RippleView rippleView)
			{
				listener.onComplete(OnPointRippleView.this);
			}
		});
	}
}
