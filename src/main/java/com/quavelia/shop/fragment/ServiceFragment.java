/*
 * Builds the services page and attaches a click listener to each entry: membership, housing,
 * complaint and the service image. Each listener receives this fragment and reaches its activity
 * through it for navigation and toasts.
 */
package com.quavelia.shop.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavelia.shop.R;

public class ServiceFragment extends Fragment {
	private LinearLayout membershipLayout;
	private LinearLayout housingLayout;
	private LinearLayout complainLayout;
    private ImageView serviceImage;

	@Override	
	public View onCreateView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent view; the fragment manager attaches the returned view.
		View v = mInflater.inflate(R.layout.goodspager, null);
		membershipLayout = (LinearLayout) v.findViewById(R.id.membershipLayout);
		membershipLayout.setOnClickListener(new MembershipClickListener(this));
		housingLayout = (LinearLayout) v.findViewById(R.id.housingLayout);
		housingLayout.setOnClickListener(new HousingClickListener(this));
		complainLayout = (LinearLayout) v.findViewById(R.id.complainLayout);
		complainLayout.setOnClickListener(new ComplainClickListener(this));
        serviceImage = (ImageView) v.findViewById(R.id.servicesImg);
        serviceImage.setOnClickListener(new ServiceImageClickListener(this));
		return v;
    }
}
