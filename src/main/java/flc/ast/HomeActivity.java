/*
 * Hosts the four tab fragments of the home screen. initView builds the fragments and routes the
 * four tab views to the click callback, and initData then opens tab 1. selectPage marks the
 * matching tab view selected and, in one transaction, hides every added fragment of another page
 * type. It shows the matching fragment, or adds it to flHomeContainer on first use. Each fragment
 * is therefore added at most once and later only hidden or shown, which keeps its state between
 * tab switches.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import cylxx.hxbz.xved.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ClockFragment;
import flc.ast.fragment.DiyFragment;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.WidgetFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The home screen: a tab bar over the tab fragments, each shown by its page type (1 widgets, 2 DIY, 3 avatar,
 * 4 clock-in).
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * List order does not decide what is shown; each fragment's getPageType does.
     */
    private final List<BaseNoModelFragment<?>> mFragments = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mFragments.add(new WidgetFragment());
        mFragments.add(new DiyFragment());
        mFragments.add(new HeadFragment());
        mFragments.add(new ClockFragment());
        // Clicks are handled in onClickCallback, which maps each tab id to its page type.
        mDataBinding.tvHomeTab1.setOnClickListener(this);
        mDataBinding.tvHomeTab2.setOnClickListener(this);
        mDataBinding.tvHomeTab3.setOnClickListener(this);
        mDataBinding.tvHomeTab4.setOnClickListener(this);
    }

    @Override
    public void initData() {
        selectPage(1);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeTab1:
                selectPage(1);
                break;
            case R.id.tvHomeTab2:
                selectPage(2);
                break;
            case R.id.tvHomeTab3:
                selectPage(3);
                break;
            case R.id.tvHomeTab4:
                selectPage(4);
                break;
        }
    }

    private void selectPage(int pageType) {
        mDataBinding.tvHomeTab1.setSelected(pageType == 1);
        mDataBinding.tvHomeTab2.setSelected(pageType == 2);
        mDataBinding.tvHomeTab3.setSelected(pageType == 3);
        mDataBinding.tvHomeTab4.setSelected(pageType == 4);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseNoModelFragment<?> fragment : mFragments) {
            // If no fragment reports the requested type, every added fragment is hidden and none
            // is shown.
            if (fragment.getPageType() != pageType) {
                if (fragment.isAdded()) transaction.hide(fragment);
            } else if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                // The fragment is tagged with its class's simple name.
                transaction.add(R.id.flHomeContainer, fragment, fragment.getClass().getSimpleName());
            }
        }
        // commitNow applies the transaction synchronously, so the next selectPage already sees
        // isAdded true and will not add the same fragment twice.
        transaction.commitNow();
    }
}
