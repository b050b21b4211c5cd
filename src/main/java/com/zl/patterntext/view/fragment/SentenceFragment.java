/*
 * Shows text-style categories and their sentences, loaded as JSON from the "app/tab/juzi" endpoint
 * through CharacterPresenter and reloaded on pull-down. Tapping a category moves its sentences
 * into the content pane. Tapping a sentence copies it, but a non-VIP user can copy only the first
 * one; any other tap fetches the VIP price and opens a bottom sheet whose pay button requests pay
 * info for the WeChat SDK. The adapters wrap mTxtStyles and mContent, so changes mutate those
 * lists in place and then notify. A PaySuccessMessage from EventBus redraws the sentences.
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

/**
 * One fragment serves as the view for three presenters, so category data, VIP price and pay info
 * all arrive here. ItemOnClick is used raw, so onItemClick receives an Object and branches on its
 * runtime type.
 */
public class SentenceFragment extends BasePatterFragment implements ItemOnClick, View.OnClickListener ,
        PayContract.IPayView , CharacterContract.ICharacterView ,VipContract.IVipView {

    private RecyclerView mTitleRecycler;
    private RecyclerView mContentRecycler;
    private ImageView mSettingIv;
    private LeftListAdapter mLeftAdapter;
    private TxtStyleAdapter mStyleAdapter;
    @InjectPresenter
    PayPresenter mPayPresenter;
    @InjectPresenter
    CharacterPresenter mPresenter;
    @InjectPresenter
    VipPresenter mVipPresenter;
    /**
     * Backing list of the content adapter, holding the sentences of the selected category. It is
     * cleared and refilled, never reassigned, so the adapter keeps seeing the same list.
     */
    List<String> mContent = new ArrayList<>();
    /**
     * Backing list of the category adapter. onItemClick clears every select flag before setting
     * one, so a tap leaves a single selected entry.
     */
    List<TxtStyle> mTxtStyles = new ArrayList<>();
    private SmartRefreshLayout mSmartRefreshLayout;
    private TextView mTitleName;
    private com.shy.mvplib.dialog.AlertDialog mAlertDialog;


    @Override
    protected void initView(View view) {
        mTitleRecycler = view.findViewById(R.id.title_recycler);
        mContentRecycler = view.findViewById(R.id.content_recycler);
        mSmartRefreshLayout = view.findViewById(R.id.smartrefreshlayout);
        mSettingIv = view.findViewById(R.id.setting_imageview);
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        mLeftAdapter = new LeftListAdapter(mTxtStyles ,getActivity() ,R.layout.spinner_item);
        mTitleName = view.findViewById(R.id.left_selct_tv);
        mStyleAdapter = new TxtStyleAdapter(mContent ,getActivity(),R.layout.textstyle_item);
        mTitleRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTitleRecycler.setAdapter(mLeftAdapter);
        mContentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mContentRecycler.addItemDecoration(new DividerItemDecoration(25));
        mContentRecycler.setAdapter(mStyleAdapter);
        mLeftAdapter.setmItemOnClick(this);
        mStyleAdapter.setmItemOnClick(this);
        mSettingIv.setOnClickListener(this::onClick);
        // The first load passes true as the last argument and the pull-to-refresh reload passes
        // false. The presenter decides what that flag changes.
        mPresenter.getCharacter(getActivity() ,"app/tab/juzi" ,true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener(){

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both getCharacterSuccess and onFail call finishRefresh, so the header stops
                // spinning whichever way the request ends.
                mPresenter.getCharacter(getActivity(),"app/tab/juzi",false);
            }
        });


    }

    @Override
    public void onItemClick(int i, Object o) {
        // A tap on the category that is already selected does nothing. Otherwise, for example with
        // a tap at index 2: every flag is cleared, index 2 is set, its key becomes the title, and
        // its list replaces mContent.
        if(o instanceof TxtStyle){
            TxtStyle style = (TxtStyle)o;
            if(!style.isSelect()){
                mTitleName.setText(style.getKey());
                mContent.clear();
                mContent.addAll(style.getList());
                for(TxtStyle style1 : mTxtStyles){
                    style1.setSelect(false);
                }
                mTxtStyles.get(i).setSelect(true);
                mStyleAdapter.notifyDataSetChanged();
                mLeftAdapter.notifyDataSetChanged();
            }

        }else if(o instanceof String) {
            // The VIP flag is read from SpUtils on every tap and defaults to false when unset.
            boolean isVip = (boolean) SpUtils.getInstance().get("isVip", false);
            if(isVip){
                copyTxt((String) o);
            } else {
                // Non-VIP users may only copy the first entry
                if(i == 0) copyTxt((String) o);
                else {
                    // Instead of copying, this fetches the price. The reply arrives in
                    // getVipPriceSuccess, which opens the purchase sheet.
                    mVipPresenter.getVipPrice(getActivity());
                }
            }
        }

    }

    @Override
    protected int setContentView() {
        return R.layout.sentence_fragment_layout;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.setting_imageview)
            startActivity(SettingActivity.class);
    }

    @Override
    public void getPayInfoSuccess(String data) {
        // The server's pay JSON is mapped field by field into a PayReq. packageValue is the fixed
        // "Sign=WXPay" and the signature is used exactly as sent, so nothing is signed on the
        // device.
        WxPayInfo info = new Gson().fromJson(data ,WxPayInfo.class);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getActivity(), null);
        // The same app id is registered with the API and placed in request.appId before sendReq is
        // called.
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = info.getPartnerid();
        request.prepayId = info.getPrepayid();
        request.nonceStr = info.getNoncestr();
        request.timeStamp = info.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = info.getPaySign();
        iwxapi.sendReq(request);
    }

    @Override
    public void getCharacterSuccess(String data) {
        // The refresh animation is stopped before parsing, so it ends even if the JSON below fails
        // to parse.
        mSmartRefreshLayout.finishRefresh();
        List<TxtStyle> txtStyles = new Gson().fromJson(data ,new TypeToken<List<TxtStyle>>(){}.getType());
        mTxtStyles.clear();
        mTxtStyles.addAll(txtStyles);
        mContent.clear();
        // On an empty list both panes end up empty and the title keeps its previous text.
        // Otherwise the first category is selected and its sentences and key are shown.
        if(!mTxtStyles.isEmpty()) {
            mTxtStyles.get(0).setSelect(true);
            mContent.addAll(mTxtStyles.get(0).getList());
            mTitleName.setText(mTxtStyles.get(0).getKey());
        }
        mLeftAdapter.notifyDataSetChanged();
        mStyleAdapter.notifyDataSetChanged();
    }

    @Override
    public void getVipPriceSuccess(String data) {
        Price price = new Gson().fromJson(data ,Price.class);
        // The dialog is kept in a field so both button listeners can dismiss it. The price is
        // shown after the yuan sign.
        mAlertDialog = new com.shy.mvplib.dialog.AlertDialog.Builder(getActivity())
                .fullWith()
                .fromBottom(true)
                .setView(R.layout.layout_bottom_dialog)
                .setText(R.id.pay_price_tv ,"￥"+price.getPrice()+"  永久解锁所有素材")
                .setListener(R.id.dismiss_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlertDialog.dismiss();
                    }
                })
                .setListener(R.id.submit_pay_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlertDialog.dismiss();
                        // Pay info is requested only when a non-empty token is stored; otherwise
                        // the user is sent to SettingActivity.
                        if(!TextUtils.isEmpty((String)SpUtils.getInstance().get("token" ,""))){
                            mPayPresenter.getPayInfo(getActivity());
                        } else {
                            startActivity(SettingActivity.class);
                        }

                    }
                })
                .setCancelable(true)
                .create();
        mAlertDialog.show();
    }

    @Override
    public void getUserInfoSuccess(String data) {

    }

    @Override
    public void onFail(int type , String message) {
        mSmartRefreshLayout.finishRefresh();
        // A 401 removes the stored token, so the next pay tap in the sheet goes to SettingActivity
        // instead of requesting pay info.
        if(type == 401) {
            SpUtils.getInstance().remove("token");
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in a fragment's life, and EventBus throws when the same
        // subscriber registers twice, hence the check.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy rather than onStop keeps events arriving while the fragment
        // is only stopped.
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. When the adapter exists, the lists are left as they are and
     * only a redraw is issued. Otherwise the categories are loaded again with the first-load flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaySuccessMessage message){
        if(mStyleAdapter != null) mStyleAdapter.notifyDataSetChanged();
        else mPresenter.getCharacter(getActivity() ,"app/tab/juzi" ,true);
    }


}
