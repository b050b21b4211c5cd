/*
 * Shows a two-pane picker: a left list of categories and a right list holding the selected
 * category's strings, both parsed from JSON returned by the character presenter. The two adapters
 * share this fragment as their click listener, and it tells their taps apart by the type of the
 * clicked item. VIP users may copy any string; other users may copy only the first string of a
 * category. Any other tap fetches a price and shows a bottom pay dialog, which, when a token is
 * stored, requests payment info that is handed to the WeChat SDK. A PaySuccessMessage from
 * EventBus redraws the list, or reloads it when no adapter exists.
 */
package com.zl.patterntext.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shy.mvplib.dialog.AlertDialog;
import com.shy.mvplib.mvp.inject.InjectPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zl.lib_base.utils.SpUtils;
import com.zl.patterntext.R;
import com.zl.patterntext.adapter.LeftListAdapter;
import com.zl.patterntext.adapter.TxtStyleAdapter;
import com.zl.patterntext.bean.PaySuccessMessage;
import com.zl.patterntext.bean.Price;
import com.zl.patterntext.bean.TxtStyle;
import com.zl.patterntext.bean.WxPayInfo;
import com.zl.patterntext.presenter.CharacterPresenter;
import com.zl.patterntext.presenter.PayPresenter;
import com.zl.patterntext.presenter.VipPresenter;
import com.zl.patterntext.utils.DividerItemDecoration;
import com.zl.patterntext.view.activity.SettingActivity;
import com.zl.patterntext.viewcontract.CharacterContract;
import com.zl.patterntext.viewcontract.PayContract;
import com.zl.patterntext.viewcontract.VipContract;
import com.zl.shyhttp.commonAdapter.ItemOnClick;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarkFragment extends BasePatterFragment implements ItemOnClick, View.OnClickListener, PayContract.IPayView, CharacterContract.ICharacterView, VipContract.IVipView {


    private AlertDialog mAlertDialog;
    private RecyclerView mTitleRecycler;
    private RecyclerView mContentRecycler;
    private LeftListAdapter mLeftAdapter;
    private TxtStyleAdapter mStyleAdapter;

    @InjectPresenter
    PayPresenter mPayPresenter;

    @InjectPresenter
    CharacterPresenter mPresenter;

    @InjectPresenter
    VipPresenter mVipPresenter;

    private TextView mTitleName;



    /**
     * The adapters hold both lists by reference, so they are only cleared and refilled, never
     * reassigned.
     */
    List<String> mContent = new ArrayList<>();
    List<TxtStyle> mTxtStyles = new ArrayList<>();

    private ImageView mSettingIv;

    private SmartRefreshLayout mSmartRefreshLayout;


    @Override
    protected int setContentView() {
        return R.layout.sentence_fragment_layout;
    }

    @Override
    protected void initView(View view) {
        mTitleRecycler = view.findViewById(R.id.title_recycler);
        mContentRecycler = view.findViewById(R.id.content_recycler);
        mSmartRefreshLayout = view.findViewById(R.id.smartrefreshlayout);
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        mSettingIv=view.findViewById(R.id.setting_imageview);
        mLeftAdapter = new LeftListAdapter(mTxtStyles, getActivity(), R.layout.spinner_item);
        mTitleName = view.findViewById(R.id.left_selct_tv);
        mStyleAdapter = new TxtStyleAdapter(mContent, getActivity(), R.layout.textstyle_item);
        mTitleRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTitleRecycler.setAdapter(mLeftAdapter);
        mContentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mContentRecycler.addItemDecoration(new DividerItemDecoration(25));
        mContentRecycler.setAdapter(mStyleAdapter);
        mLeftAdapter.setmItemOnClick(this);
        mStyleAdapter.setmItemOnClick(this);
        mSettingIv.setOnClickListener(this::onClick);
        // The first load passes true and pull-to-refresh passes false. Both getCharacterSuccess
        // and onFail end the refresh animation.
        mPresenter.getCharacter(getActivity(),"app/tab/fuhao",true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getCharacter(getActivity(),"app/tab/fuhao",false);
            }
        });
    }

    @Override
    public void onItemClick(int position, Object data) {
        // Category tap: nothing happens if the category is already selected. Otherwise every flag
        // is cleared before the tapped one is set, so exactly one stays selected, and the right
        // list is replaced with that category's strings.
        if (data instanceof TxtStyle) {
            TxtStyle txtStyle = (TxtStyle) data;
            if (!txtStyle.isSelect()) {
                mTitleName.setText(txtStyle.getKey());
                mContent.clear();
                mContent.addAll(txtStyle.getList());
                for (TxtStyle style : mTxtStyles) {
                    style.setSelect(false);
                }
                // position indexes mTxtStyles directly, which relies on the left adapter listing
                // mTxtStyles in the same order.
                mTxtStyles.get(position).setSelect(true);
                mStyleAdapter.notifyDataSetChanged();
                mLeftAdapter.notifyDataSetChanged();
            }
        } else if (data instanceof String) {
            // String tap: isVip is read from preferences on every tap. A non-VIP user may copy
            // only position 0; tapping position 2, for example, requests the price and leads to
            // getVipPriceSuccess.
            boolean isSvip = (boolean) SpUtils.getInstance().get("isVip", false);
            String txt = (String) data;
            if (isSvip) {
                copyTxt(txt);
            } else {
                if (position == 0) {
                    copyTxt(txt);
                } else {
                    mVipPresenter.getVipPrice(getActivity());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_imageview:
                startActivity(SettingActivity.class);
                break;
        }
    }

    /**
     * Replaces all categories and selects the first, if there is one.
     */
    @Override
    public void getCharacterSuccess(String result) {
        // Ends the refresh spinner before parsing, so it closes after both the first load and a
        // refresh.
        mSmartRefreshLayout.finishRefresh();
        Gson gson = new Gson();
        List<TxtStyle> txtStyles = gson.fromJson(result, new TypeToken<List<TxtStyle>>() {
        }.getType());
        // The categories are fresh objects parsed from JSON, so index 0 is the only one marked
        // selected. mContent is cleared even when the list is empty, so no old strings remain.
        mTxtStyles.clear();
        mTxtStyles.addAll(txtStyles);
        mContent.clear();
        if (!mTxtStyles.isEmpty()) {
            mTxtStyles.get(0).setSelect(true);
            mContent.addAll(mTxtStyles.get(0).getList());
            mTitleName.setText(mTxtStyles.get(0).getKey());
        }
        mLeftAdapter.notifyDataSetChanged();
        mStyleAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a WeChat PayReq from the prepay fields in the server's JSON and sends it to the
     * WeChat app. The package value is the fixed string that the SDK's app-pay request uses, and
     * the same app id is passed to registerApp and set on the request.
     */
    @Override
    public void getPayInfoSuccess(String result) {
        Gson gson = new Gson();
        WxPayInfo wxPayInfo = gson.fromJson(result, WxPayInfo.class);
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(),
                null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = wxPayInfo.getPartnerid();
        req.prepayId = wxPayInfo.getPrepayid();
        req.nonceStr = wxPayInfo.getNoncestr();
        req.timeStamp = wxPayInfo.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = wxPayInfo.getPaySign();
        api.sendReq(req);
    }

    /**
     * Reached after a non-VIP user taps a locked string. Shows a bottom sheet with the price: the
     * close view dismisses it. The pay button also dismisses it, then requests payment info when a
     * token is stored, or opens SettingActivity when the token is missing or empty.
     */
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
                        mAlertDialog.dismiss();
                        String token = (String) SpUtils.getInstance().get("token", "");
                        if (!TextUtils.isEmpty(token)) {
                            mPayPresenter.getPayInfo(getActivity());
                        } else {
                            startActivity(SettingActivity.class);
                        }
                    }
                })//确定的监听事件
                .setCancelable(true)// true:点击其他位置dialog会消失  false:.点击屏幕其他地方弹出框不消失，点击返回键盘可以消失.
                .create();
        mAlertDialog.show();

    }

    @Override
    public void onFail(int code, String msg) {
        // Ends the refresh spinner for any failure. A 401 deletes the token, so the next pay
        // attempt opens SettingActivity instead of requesting payment.
        mSmartRefreshLayout.finishRefresh();
        if(code==401){
            SpUtils.getInstance().remove("token");
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, and EventBus throws when the same
        // subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering only in onDestroy keeps the fragment subscribed while it is stopped, so a
        // pay message posted then is still delivered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }

    /**
     * Delivered on the main thread, so the adapter can be touched directly. When an adapter exists
     * this only redraws the current rows; otherwise it requests the categories again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaySuccessMessage message) {
        if (mStyleAdapter != null) {
            mStyleAdapter.notifyDataSetChanged();
        } else {
            mPresenter.getCharacter(getActivity(),"app/tab/fuhao",true);
        }
    }

    @Override
    public void getUserInfoSuccess(String result) {

    }

}
