package com.peldador.onpoint.Fragments;

import android.support.v4.app.Fragment;

/**
 * The blank page a pager adapter hands out for a position it has no page for.
 */
public class FragmentIndex extends Fragment
{
	public static FragmentIndex newInstance()
	{
		return new FragmentIndex();
	}
}
