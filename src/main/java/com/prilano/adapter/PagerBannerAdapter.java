/*
 * Supplies the banner ViewPager with one fragment per banner, each a centred white-on-colorMain
 * TextView showing the banner's title. getItem passes the title through the fragment's arguments
 * Bundle rather than a field, because FragmentStatePagerAdapter destroys off-screen fragments and
 * the framework recreates them with the no-argument constructor, restoring only their arguments.
 */
package com.prilano.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ilovelibrary.v3.patch1.acl.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

/**
 * One page a banner, showing its title.
 */
public class PagerBannerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Banner> banners;

    public PagerBannerAdapter(@NonNull FragmentManager fm, int behavior, ArrayList<Banner> banners) {
        super(fm, behavior);
        this.banners = banners;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        arguments.putString("title", banners.get(position).getTitle());
        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    /**
     * Must stay public and static with a no-argument constructor so the fragment manager can
     * re-instantiate it; requireArguments throws IllegalStateException if it is created without
     * arguments.
     */
    public static class BannerFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView page = new TextView(inflater.getContext());
            page.setGravity(Gravity.CENTER);
            page.setBackgroundResource(R.color.colorMain);
            page.setTextColor(Color.WHITE);
            page.setText(requireArguments().getString("title"));
            return page;
        }
    }
}
