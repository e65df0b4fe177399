/*
 * Shows a scrolling line of text over a full-screen colored background, with a side dialog to pick
 * the text color, background color and scroll speed. initView wires the click handlers and builds
 * the settings dialog, and initData applies the defaults: white text, black background and
 * duration 8000. These defaults match the preselected first entry of each color list and the first
 * speed option. Typing in the input stops the scroll and shows the new text, and the start button
 * then toggles scrolling. All taps, including those inside the dialog, arrive at onClickCallback,
 * and color picks arrive at onItemClickCallback.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.adapter.DialogColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityBarrageBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.container.StkRecycleView;

public class BarrageActivity extends BaseAc<ActivityBarrageBinding> {

    /**
     * Whether the back button and the tool bar are hidden; each tap on the background flips it.
     */
    private boolean isHide = false;
    private Dialog mySettingDialog;
    /**
     * Adapters for the text and background color rows; onItemClickCallback tells them apart by
     * reference.
     */
    private DialogColorAdapter textAdapter, bgAdapter;
    private TextView settingSpeed1, settingSpeed2, settingSpeed3;
    /**
     * Index of the selected swatch in each row; both start at 0 because the first entry of each
     * list is created with selected set to true.
     */
    private int oldTextPos = 0, oldBgPos = 0;

    /**
     * Builds the settings dialog from initView; show() later reuses this same instance, so the
     * speed labels and color selections stay as last set between openings.
     */
    private void settingsDialog() {
        mySettingDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_settings, null);
        mySettingDialog.setContentView(inflate);
        Window dialogWindow = mySettingDialog.getWindow();
        dialogWindow.setGravity(Gravity.RIGHT);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setAttributes(p);

        settingSpeed1 = inflate.findViewById(R.id.tvDialogSettingsSpeed1);
        settingSpeed2 = inflate.findViewById(R.id.tvDialogSettingsSpeed2);
        settingSpeed3 = inflate.findViewById(R.id.tvDialogSettingsSpeed3);

        // The activity itself is the listener, so these taps land in the speed cases of
        // onClickCallback.
        settingSpeed1.setOnClickListener(this);
        settingSpeed2.setOnClickListener(this);
        settingSpeed3.setOnClickListener(this);


        // Fourteen text colors; white comes first and is marked selected, matching the white text
        // that initData sets.
        List<MyColorBean> list = new ArrayList<>();
        list.add(new MyColorBean("#FFFFFF", true));
        list.add(new MyColorBean("#000000", false));
        list.add(new MyColorBean("#FF2F2F", false));
        list.add(new MyColorBean("#996BFF", false));
        list.add(new MyColorBean("#22FF81", false));

        list.add(new MyColorBean("#0059F1", false));
        list.add(new MyColorBean("#20F6FF", false));
        list.add(new MyColorBean("#FFCEAB", false));
        list.add(new MyColorBean("#FFBC7B", false));
        list.add(new MyColorBean("#FF9A2B", false));

        list.add(new MyColorBean("#60D482", false));
        list.add(new MyColorBean("#4DEDCA", false));
        list.add(new MyColorBean("#45A8E4", false));
        list.add(new MyColorBean("#FFE424", false));

        StkRecycleView textColorList = inflate.findViewById(R.id.rvDialogTextColorList);
        textColorList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        textAdapter = new DialogColorAdapter();
        textColorList.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);
        // The activity receives item clicks, so a tap on any swatch reaches onItemClickCallback
        // together with this adapter.
        textAdapter.setList(list);

        List<MyColorBean> list1 = new ArrayList<>();
        // The same fourteen colors for the background, with black and white swapped so that black
        // is first and selected, matching the default background.
        list1.add(new MyColorBean("#000000", true));
        list1.add(new MyColorBean("#FFFFFF", false));
        list1.add(new MyColorBean("#FF2F2F", false));
        list1.add(new MyColorBean("#996BFF", false));
        list1.add(new MyColorBean("#22FF81", false));

        list1.add(new MyColorBean("#0059F1", false));
        list1.add(new MyColorBean("#20F6FF", false));
        list1.add(new MyColorBean("#FFCEAB", false));
        list1.add(new MyColorBean("#FFBC7B", false));
        list1.add(new MyColorBean("#FF9A2B", false));

        list1.add(new MyColorBean("#60D482", false));
        list1.add(new MyColorBean("#4DEDCA", false));
        list1.add(new MyColorBean("#45A8E4", false));
        list1.add(new MyColorBean("#FFE424", false));

        StkRecycleView rvDialogBgColorList = inflate.findViewById(R.id.rvDialogBgColorList);
        rvDialogBgColorList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        bgAdapter = new DialogColorAdapter();
        rvDialogBgColorList.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(this);
        bgAdapter.setList(list1);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_barrage;
    }

    @Override
    public void initView() {
        mDataBinding.ivBarrageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.llBarrageBgView.setOnClickListener(this);
        mDataBinding.ivBarrageStart.setOnClickListener(this);
        mDataBinding.ivBarrageSettings.setOnClickListener(this);
        // Built here so the dialog, its speed labels and both adapters exist before any click
        // handler reads them.
        settingsDialog();
    }

    @Override
    public void initData() {
        //默认属性
        mDataBinding.tvBarrageText.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.llBarrageBgView.setBackgroundColor(Color.parseColor("#000000"));
        // 8000 is the same value the first speed option sets, so the starting speed agrees with
        // the dialog's first choice.
        mDataBinding.tvBarrageText.setRndDuration(8000);
        mDataBinding.tvBarrageText.startScroll();

        //输入框内容
        mDataBinding.etBarrageContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit replaces the shown text, switches the start icon to its paused image
                // and stops scrolling, so the user presses start to run the new text.
                mDataBinding.tvBarrageText.setText(s.toString());
                mDataBinding.ivBarrageStart.setImageResource(R.drawable.azantinzhong);
                mDataBinding.tvBarrageText.stopScroll();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection by clearing the flag at the old index and setting it at the new one,
        // refreshing only those two rows. Tapping the already selected swatch clears and then sets
        // the same item, so it stays selected. Example: with white at 0 selected, tapping index 2
        // unselects 0, selects 2 and sets the text color to #FF2F2F.
        if (adapter == textAdapter) {
            textAdapter.getItem(oldTextPos).selected = false;
            textAdapter.notifyItemChanged(oldTextPos);
            oldTextPos = position;
            textAdapter.getItem(position).selected = true;
            textAdapter.notifyItemChanged(position);
            mDataBinding.tvBarrageText.setTextColor(Color.parseColor(textAdapter.getItem(position).getColor()));
        } else if (adapter == bgAdapter) {
            // The same steps for the background row, tracked by oldBgPos so the two rows keep
            // separate selections.
            bgAdapter.getItem(oldBgPos).selected = false;
            bgAdapter.notifyItemChanged(oldBgPos);
            oldBgPos = position;
            bgAdapter.getItem(position).selected = true;
            bgAdapter.notifyItemChanged(position);
            mDataBinding.llBarrageBgView.setBackgroundColor(Color.parseColor(bgAdapter.getItem(position).getColor()));
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBarrageSettings:
                mySettingDialog.show();
                break;
            case R.id.ivBarrageStart:
                // When scrolling is paused, the text is reloaded from the input before restarting,
                // and an empty input shows a prompt string instead of blank text.
                if (mDataBinding.tvBarrageText.isPaused()) {
                    String content = mDataBinding.etBarrageContent.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        mDataBinding.tvBarrageText.setText(getString(R.string.please_below_input_content));
                    } else {
                        mDataBinding.tvBarrageText.setText(content);
                    }
                    mDataBinding.ivBarrageStart.setImageResource(R.drawable.abofangzhong);
                    mDataBinding.tvBarrageText.startScroll();
                } else {
                    // Otherwise scrolling is paused and the icon swaps to its paused image.
                    mDataBinding.ivBarrageStart.setImageResource(R.drawable.azantinzhong);
                    mDataBinding.tvBarrageText.pauseScroll();
                }
                break;
            case R.id.llBarrageBgView:
                // Hides or shows the back button and the tool bar together; INVISIBLE keeps their
                // layout space.
                isHide = !isHide;
                mDataBinding.ivBarrageBack.setVisibility(isHide ? View.INVISIBLE : View.VISIBLE);
                mDataBinding.barrageToolsView.setVisibility(isHide ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.tvDialogSettingsSpeed1:
                // Each speed case highlights its own label with opaque white and the selected
                // background, and dims the other two to semi-transparent white. It then sets the
                // duration: 8000 here, 5000 for the second option and 3000 for the third, a
                // smaller value for each later option.
                settingSpeed1.setTextColor(Color.parseColor("#FFFFFF"));
                settingSpeed2.setTextColor(Color.parseColor("#50FFFFFF"));
                settingSpeed3.setTextColor(Color.parseColor("#50FFFFFF"));
                settingSpeed1.setBackgroundResource(R.drawable.shape_barrage_speed_sel);
                settingSpeed2.setBackground(null);
                settingSpeed3.setBackground(null);
                mDataBinding.tvBarrageText.setRndDuration(8000);
                break;
            case R.id.tvDialogSettingsSpeed2:
                settingSpeed1.setTextColor(Color.parseColor("#50FFFFFF"));
                settingSpeed2.setTextColor(Color.parseColor("#FFFFFF"));
                settingSpeed3.setTextColor(Color.parseColor("#50FFFFFF"));
                settingSpeed1.setBackground(null);
                settingSpeed2.setBackgroundResource(R.drawable.shape_barrage_speed_sel);
                settingSpeed3.setBackground(null);
                mDataBinding.tvBarrageText.setRndDuration(5000);
                break;
            case R.id.tvDialogSettingsSpeed3:
                settingSpeed1.setTextColor(Color.parseColor("#50FFFFFF"));
                settingSpeed2.setTextColor(Color.parseColor("#50FFFFFF"));
                settingSpeed3.setTextColor(Color.parseColor("#FFFFFF"));
                settingSpeed1.setBackground(null);
                settingSpeed2.setBackground(null);
                settingSpeed3.setBackgroundResource(R.drawable.shape_barrage_speed_sel);
                mDataBinding.tvBarrageText.setRndDuration(3000);
                break;
        }
    }
}
