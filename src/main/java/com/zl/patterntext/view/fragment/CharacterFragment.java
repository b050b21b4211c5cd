/*
 * Shows one row for each font file in the assets root, each row rendering the search box's current
 * text, and copies that text to the clipboard when a row is tapped. The row list is created once
 * and shared with the adapter; getListDatas refills it in place, and the caller notifies the
 * adapter afterwards. On start the fragment shows a loading dialog and asks the VIP presenter for
 * user info, and pull-to-refresh repeats that request. Both the success and failure callbacks
 * close the spinner and the dialog. Success stores whether the VIP date is still ahead, and a 401
 * failure clears the stored token.
 */
package com.zl.patterntext.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shy.mvplib.dialog.AlertDialog;
import com.shy.mvplib.mvp.inject.InjectPresenter;
import com.zl.lib_base.utils.SpUtils;
import com.zl.lib_base.utils.Tool;
import com.zl.patterntext.R;
import com.zl.patterntext.adapter.TextAdapter;
import com.zl.patterntext.bean.Price;
import com.zl.patterntext.bean.TextViewStyle;
import com.zl.patterntext.bean.VipInfo;
import com.zl.patterntext.presenter.CharacterPresenter;
import com.zl.patterntext.presenter.VipPresenter;
import com.zl.patterntext.utils.DividerItemDecoration;
import com.zl.patterntext.utils.GetfilesFromAssets;
import com.zl.patterntext.utils.LoadingDialog;
import com.zl.patterntext.view.activity.SettingActivity;
import com.zl.patterntext.viewcontract.CharacterContract;
import com.zl.patterntext.viewcontract.VipContract;
import com.zl.shyhttp.commonAdapter.ItemOnClick;

import java.util.ArrayList;
import java.util.List;

public class CharacterFragment extends BasePatterFragment implements ItemOnClick, View.OnClickListener, CharacterContract.ICharacterView, VipContract.IVipView {

    private AlertDialog mAlertDialog;
    @InjectPresenter
    CharacterPresenter mCharacterPresenter;

    @InjectPresenter
    VipPresenter mVipPresenter;

    private RecyclerView recyclerView;
    private TextAdapter adapter;
    /**
     * TextAdapter receives this list by reference, so it must be cleared and refilled rather than
     * reassigned.
     */
    private List<TextViewStyle> mTextViewList = new ArrayList<>();
    private EditText mSearchEt;

    LoadingDialog mDialog;

    private SmartRefreshLayout mSmartRefreshLayout;

    ImageView mSettingIv;

    @Override
    protected int setContentView() {
        return R.layout.character_fragment_layout;
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        mSmartRefreshLayout = view.findViewById(R.id.character_refresh);
        mSettingIv=view.findViewById(R.id.character_tosetting);
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        // Fills the list before the adapter exists; the adapter is then given this same list
        // instance, so it starts with these rows.
        getListDatas("Your Summer Dream");
        adapter = new TextAdapter(mTextViewList, getActivity(), R.layout.textstyle_item);
        recyclerView.addItemDecoration(new DividerItemDecoration(35));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSearchEt = view.findViewById(R.id.search_et);
        recyclerView.setAdapter(adapter);
        adapter.setmItemOnClick(this);
        mSettingIv.setOnClickListener(this::onClick);
        mDialog = new LoadingDialog(getActivity());
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit rescans the assets and rebuilds all rows with the new text, so each
                // font row previews what was typed. Notifying after the rebuild keeps the adapter
                // in step with the changed list.
                getListDatas(s.toString());
                adapter.notifyDataSetChanged();
            }
        });
        // The dialog stays up until getUserInfoSuccess or onFail dismisses it.
        mDialog.show();
        mVipPresenter.getUserInfo(getActivity());
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh only fetches user info again; the font rows are not reloaded, and the
                // callbacks end the refresh animation.
                mVipPresenter.getUserInfo(getActivity());
            }
        });

    }

    @Override
    public void onItemClick(int position, Object data) {
        // Copies the row's text, which is the same search text on every row, not its font name.
        copyTxt(((TextViewStyle) data).getTxt());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.character_tosetting:
                startActivity(SettingActivity.class);
                break;
        }
    }

    @Override
    public void getCharacterSuccess(String result) {

    }

    @Override
    public void getUserInfoSuccess(String result) {
        // Runs for both the first load and pull-to-refresh, so the spinner and dialog close either
        // way. The null and isShow checks skip dismissing a dialog that is not showing.
        mSmartRefreshLayout.finishRefresh();
        if (mDialog != null && mDialog.isShow()) {
            mDialog.dismiss();
        }
        Gson gson = new Gson();
        VipInfo vipInfo = gson.fromJson(result, VipInfo.class);
        try {
            // Compares the VIP expiry with the current time. An expiry after now stores
            // isVip=true; an expiry at or before now removes the key, so readers fall back to
            // their default. If the conversion or the VipInfo access throws, the catch leaves the
            // stored flag as it was.
            long dateTime = Tool.dateToStamp(vipInfo.getVipDate());
            if ((dateTime - System.currentTimeMillis()) > 0) {
                SpUtils.getInstance().put("isVip", true);
            } else {
                SpUtils.getInstance().remove("isVip");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getVipPriceSuccess(String result) {
        Gson gson = new Gson();
        Price price = gson.fromJson(result, Price.class);
        mAlertDialog = new AlertDialog.Builder(getActivity())
                .fullWith()      // 添加此行代码，弹出框宽度全屏.
                .fromBottom(true) // 添加此行代码，弹窗从底部向上弹出.
                .setView(R.layout.layout_bottom_dialog) //dialog的布局
                .setText(R.id.pay_price_tv, "￥" + price.getPrice() + "  永久解锁所有素材")
                .setListener(R.id.dismiss_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlertDialog.dismiss();
                    }
                })//关闭dialog
                .setListener(R.id.submit_pay_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })//确定的监听事件
                .setCancelable(true)// true:点击其他位置dialog会消失  false:.点击屏幕其他地方弹出框不消失，点击返回键盘可以消失.
                .create();
    }

    @Override
    public void onFail(int code, String msg) {
        mSmartRefreshLayout.finishRefresh();
        if (mDialog != null && mDialog.isShow()) {
            mDialog.dismiss();
        }
        // A 401 removes the stored token, so later checks for a token find none.
        if (code == 401) {
            SpUtils.getInstance().remove("token");
        }
    }

    /**
     * Rebuilds mTextViewList from the file names in the assets root, keeping only names that end
     * in .ttf or .TTF, so a mixed-case .Ttf is skipped. Each kept font becomes one TextViewStyle
     * showing txt; for example, a.ttf, b.TTF and c.png yield two rows. It does not notify the
     * adapter.
     */
    public void getListDatas(String txt) {
        GetfilesFromAssets getfilesFromAssets = new GetfilesFromAssets(getActivity());
        mTextViewList.clear();
        List<String> fileNames = getfilesFromAssets.getfileFromAssets("");
        for (String str : fileNames) {
            if (str.endsWith(".ttf") || str.endsWith(".TTF")) {
                TextViewStyle bean = new TextViewStyle();
                bean.setTxt(txt);
                bean.setStyle(str);
                mTextViewList.add(bean);
            }
        }
    }
}
