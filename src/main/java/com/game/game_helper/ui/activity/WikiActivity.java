/*
 * Hosts four wiki chapters as fragments in a ViewPager and keeps the tab highlight in step with
 * it. A tab click moves the pager to that index, and the page-change listener writes the selected
 * index back into the binding's currentTab. The order of the fragment list fixes the indices:
 * chapters 1 to 3 take 0 to 2 and chapter 10 takes 3, so the list and the tab handlers have to
 * change together.
 */
package com.game.game_helper.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syradex.emu.R;

import java.util.ArrayList;
import java.util.List;

import adapters.WikiPagerAdapter;

import bindings.WikiBinding;

import activities.BaseActivity;

import fragments.Chapter10Fragment;
import fragments.Chapter1Fragment;
import fragments.Chapter2Fragment;
import fragments.Chapter3Fragment;

public class WikiActivity extends BaseActivity {

    public WikiBinding binding;
    public List<Fragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wiki);
        // Tab 0 is highlighted before any page event arrives, matching the pager's first page.
        binding.setCurrentTab(0);

        fragments = new ArrayList<>();
        Chapter1Fragment chapter1Fragment = new Chapter1Fragment();
        fragments.add(chapter1Fragment);
        Chapter2Fragment chapter2Fragment = new Chapter2Fragment();
        fragments.add(chapter2Fragment);
        Chapter3Fragment chapter3Fragment = new Chapter3Fragment();
        fragments.add(chapter3Fragment);
        Chapter10Fragment chapter10Fragment = new Chapter10Fragment();
        fragments.add(chapter10Fragment);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WikiPagerAdapter pagerAdapter = new WikiPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all four pages alive, since no page is more than three away from
        // another.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only this listener updates currentTab, so both swipes and tab clicks end up
                // here.
                binding.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.chapter1Tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0);
            }
        });
        binding.chapter2Tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1);
            }
        });
        binding.chapter3Tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(2);
            }
        });
        binding.chapter10Tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 3 is chapter 10, the fourth fragment added.
                binding.viewPager.setCurrentItem(3);
            }
        });
    }

}
