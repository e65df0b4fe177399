/*
 * Shows one avatar color group as a four-column grid and sends the tapped color to the avatar
 * editor. newInstance stores the AvatarColorType in the arguments, and initView reads it back and
 * fills the adapter from getColorBeans. A tap on the last tile opens a ColorPicker. Any other tap
 * sends its color through onSelColor, which finds the fragment tagged "HeadFragment" and calls its
 * setColor. A color chosen in the picker goes through the same onSelColor path.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.CarColorAdapter;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.colorpicker.lib.ColorPicker;

import cylxx.hxbz.xved.R;

import flc.ast.databinding.FragmentColorListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 颜色列表
 */
public class ColorListFragment extends BaseNoModelFragment<FragmentColorListBinding> {

    private CarColorAdapter mColorAdapter;
    private AvatarColorType mColorType;
    private ColorPicker mColorPicker;

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // The highlight is redrawn only when a different tile is tapped. The whole list is
        // refreshed because the previously highlighted position is not kept anywhere else.
        if (mColorAdapter.selectedPosition != position) {
            mColorAdapter.selectedPosition = position;
            mColorAdapter.notifyDataSetChanged();
        }
        // The picker tile is recognised by its drawable id, not by its position. It carries no
        // color of its own, so it only opens the picker and returns.
        if (mColorAdapter.getItem(position).imgId == R.drawable.ic_cam_color_pick) {
            showColorPicker();
            return;
        }
        onSelColor(mColorAdapter.getItem(position).color);
    }

    /**
     * Builds the tiles in a fixed order: a first bean with drawable wu2 and no color set, then one
     * bean per color that AvatarConst gives for the type, then the picker tile. Example: a type
     * with three colors gives five beans, with colors at indexes 1 to 3 and the picker at index 4.
     */
    private List<AvatarColorBean> getColorBeans(AvatarColorType type) {
        List<AvatarColorBean> colorBeans = new ArrayList<>();
        AvatarColorBean wu = new AvatarColorBean();
        wu.imgId = R.drawable.wu2;
        colorBeans.add(wu);

        List<Integer> colors = AvatarConst.getColorsByType(type);
        for (Integer color : colors) {
            AvatarColorBean bean = new AvatarColorBean();
            bean.color = color;
            colorBeans.add(bean);
        }

        AvatarColorBean colorPick = new AvatarColorBean();
        colorPick.imgId = R.drawable.ic_cam_color_pick;
        colorBeans.add(colorPick);

        return colorBeans;
    }

    /**
     * Listener handed to the picker; the picked color takes the same route as a grid tap, while
     * the grid highlight stays on the picker tile.
     */
    private void onColorPicked(int color) {
        onSelColor(color);
    }

    /**
     * The type travels in the arguments, so a fragment the system re-creates keeps it.
     */
    public static ColorListFragment newInstance(AvatarColorType type) {
        ColorListFragment c = new ColorListFragment();
        Bundle args = new Bundle();
        args.putSerializable("colorType", type);
        c.setArguments(args);
        return c;
    }

    /**
     * If no fragment tagged "HeadFragment" exists in the activity's fragment manager, nothing
     * happens; the color type sent is the one read in initView.
     */
    private void onSelColor(int color) {
        FragmentActivity activity = getActivity();
        HeadFragment f = (HeadFragment) activity.getSupportFragmentManager().findFragmentByTag("HeadFragment");
        if (f != null) {
            f.setColor(mColorType, color);
        }
    }

    private void showColorPicker() {
        // The picker is created once and reused, so its listener is attached only once.
        if (mColorPicker == null) {
            mColorPicker = new ColorPicker(mContext);
            mColorPicker.setListener(this::onColorPicked);
        }
        mColorPicker.show();
    }

    @Override
    public void initView() {
        // This must run before getColorBeans, and the same type is sent with every color picked
        // later.
        mColorType = (AvatarColorType) getArguments().getSerializable("colorType");
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mColorAdapter = new CarColorAdapter();
        mDataBinding.recyclerView.setAdapter(mColorAdapter);
        // Taps on the grid arrive in this fragment's onItemClickCallback.
        mColorAdapter.setOnItemClickListener(this);
        mColorAdapter.setNewInstance(getColorBeans(mColorType));
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_color_list;
    }
}
