package com.peldador.onpoint.CustomElements;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * A FragmentStatePagerAdapter that keeps the pages it has instantiated, so the page shown can be asked for.
 */
public abstract class RegisteredPagerAdapter extends FragmentStatePagerAdapter
{
	private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

	public RegisteredPagerAdapter(FragmentManager fm)
	{
		super(fm);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		registeredFragments.put(position, fragment);
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		registeredFragments.remove(position);
		super.destroyItem(container, position, object);
	}

	/**
	 * @return the page at the position, or null while it is not instantiated
	 */
	public Fragment getRegisteredFragment(int position)
	{
		return registeredFragments.get(position);
	}
}
