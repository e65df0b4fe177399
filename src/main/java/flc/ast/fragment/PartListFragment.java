/*
 * Shows the parts of one avatar part type in a four-column grid and passes a tapped part to the
 * head editor fragment. newInstance stores the type in the arguments, and initView reads it before
 * creating the adapter, which needs the type. Clicks update the adapter's highlighted position,
 * then look up the fragment tagged "HeadFragment" and hand it the part's type and bean.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.CarPartAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarDataProvider;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;

import cylxx.hxbz.xved.R;
import flc.ast.databinding.FragmentColorListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 部件列表
 */
public class PartListFragment extends BaseNoModelFragment<FragmentColorListBinding> {

    private CarPartAdapter mPartAdapter;
    /**
     * Read from the arguments in initView; null until then.
     */
    private AvatarPartType mPartType;

    public static PartListFragment newInstance(AvatarPartType type) {
        PartListFragment p = new PartListFragment();
        // The type travels in the arguments, so a fragment the system re-creates keeps it.
        Bundle args = new Bundle();
        args.putSerializable("partType", type);
        p.setArguments(args);
        return p;
    }

    /**
     * The bundled parts of the type; the types a face can do without start with the wu2 "none" entry.
     */
    private List<AvatarPartBean> getPartBeans(AvatarPartType type) {
        // Copied into a new list so that adding the "none" entry does not change the list the
        // provider returned.
        List<AvatarPartBean> partBeans = new ArrayList<>(AvatarDataProvider.getAvatarPart(type));
        if (type != AvatarPartType.body && type != AvatarPartType.eyeball) {
            // Index 0 then becomes the "none" choice, so for these types every bundled part moves
            // one position down.
            partBeans.add(0, new AvatarPartBean(R.drawable.wu2));
        }
        return partBeans;
    }

    /**
     * The part goes to the fragment tagged "HeadFragment" in the activity's manager, like ColorListFragment's
     * colours.
     */
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Redraws only when the selection actually moves; tapping the selected part again skips
        // the refresh but still re-sends the part.
        if (mPartAdapter.selectedPosition != position) {
            mPartAdapter.selectedPosition = position;
            mPartAdapter.notifyDataSetChanged();
        }
        HeadFragment f = (HeadFragment) getActivity().getSupportFragmentManager().findFragmentByTag("HeadFragment");
        // The lookup is null when no fragment has that tag, and the click then only changes the
        // highlight.
        if (f != null) {
            f.setAvatarPart(mPartType, mPartAdapter.getItem(position));
        }
    }

    @Override
    public void initView() {
        mPartType = (AvatarPartType) getArguments().getSerializable("partType");
        // Four columns per row.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mPartAdapter = new CarPartAdapter(mPartType);
        mDataBinding.recyclerView.setAdapter(mPartAdapter);
        mPartAdapter.setOnItemClickListener(this);
        // Data is set last, after the click listener, so the first items shown are already
        // clickable.
        mPartAdapter.setNewInstance(getPartBeans(mPartType));
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_color_list;
    }
}
