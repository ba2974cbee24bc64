/*
 * Serves pages and tab titles from two parallel lists held by reference; the page count comes from
 * the fragments list alone.
 */
package com.quavelia.shop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter{
	private List fragments;
	private List titles;
	
	public FragmentTabAdapter(FragmentManager fm, List fragments, List titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		return (Fragment)fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position)
	{
		// titles needs an entry at each fragment index, and each entry must be a CharSequence, or
		// this call throws.
		return (CharSequence)titles.get(position);
	}

}
