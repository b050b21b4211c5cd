/*
 * Takes a link typed by the user and posts it with a timestamp and an MD5 signature to a download
 * service. The returned image URLs are shown in a two-column grid, each one preselected. Tapping
 * an image toggles its selection. The download button asks for storage permissions, then starts
 * one DonwloadSaveImg download per selected image. mDownNo counts downloads started and num counts
 * dowLoad callbacks; when they match, the loading dialog closes, both reset and a success toast is
 * posted through messageHandler.
 */
package com.zl.patterntext.view.fragment;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zl.patterntext.R;
import com.zl.patterntext.adapter.ImageAdapter;
import com.zl.patterntext.bean.DownLoadInfo;
import com.zl.patterntext.bean.WaterMarkInfo;
import com.zl.patterntext.utils.DonwloadSaveImg;
import com.zl.patterntext.utils.LoadingDialog;
import com.zl.patterntext.utils.MD5Utils;
import com.zl.shyhttp.commonAdapter.ItemOnClick;

import cz.msebera.android.httpclient.Header;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class WaterMarkFragment extends BasePatterFragment implements ItemOnClick<DownLoadInfo> , View.OnClickListener ,
        DonwloadSaveImg.DownLoadCallback {

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private Button mGetImage;
    private Button mDownLoad;
    private EditText mSearch;
    private List<DownLoadInfo> mList = new ArrayList<>();
    private ImageAdapter mImageAdapter;
    private LoadingDialog mDialog;
    /**
     * Number of finished downloads reported through dowLoad. It is compared with mDownNo to detect
     * the last one.
     */
    private volatile int num = 0;
    private int mDownNo = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * toast shows there whatever thread dowLoad is called on.
     */
    private Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            Toast.makeText(getActivity() ,"图片保存成功" ,Toast.LENGTH_SHORT).show();
        }
    };
    @Override
    protected void initView(View view) {
        mSmartRefreshLayout = view.findViewById(R.id.watermark_refresh);
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        mRecyclerView = view.findViewById(R.id.watermark_recycler);
        mGetImage = view.findViewById(R.id.getmaterial_btn);
        mDownLoad = view.findViewById(R.id.download_btn);
        mSearch = view.findViewById(R.id.search_et);
        mDialog = new LoadingDialog(getActivity());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity() ,2));
        mImageAdapter = new ImageAdapter(mList ,getActivity() ,R.layout.watermark_item_layout);
        mGetImage.setOnClickListener(this::onClick);
        mDownLoad.setOnClickListener(this::onClick);

        mRecyclerView.setAdapter(mImageAdapter);
        mImageAdapter.setmItemOnClick(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.watermark_fragment_layout;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.download_btn:
                // Both storage permissions are requested together. The single Boolean is true only
                // if all were granted; a denial does nothing.
                new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE ,Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if(granted) {
                                    saveImageView();
                                }
                            }
                        });
                break;
            case R.id.getmaterial_btn:
                // Empty or whitespace-only input shows a toast and sends nothing. getInfo receives
                // the trimmed text together with the current time in milliseconds.
                if(TextUtils.isEmpty(mSearch.getText().toString().trim())){
                    Toast.makeText(getActivity() ,"请输入素材链接" ,Toast.LENGTH_SHORT).show();
                } else {
                    getInfo(mSearch.getText().toString().trim() ,System.currentTimeMillis());
                }
                break;
        }

    }

    private void saveImageView(){
        // Each selected image raises mDownNo before its download starts, so with three selected
        // mDownNo becomes 3 and the dialog closes on the third callback. With none selected no
        // dialog is shown and nothing is downloaded.
        for(DownLoadInfo info : mList){
            if(info.isSelect()){
                if(mDialog != null && !mDialog.isShow()) mDialog.show();
                mDownNo++;
                new DonwloadSaveImg().donwloadImg(getActivity() , info.getUrl() ,this);
            }
        }
    }

    public void getInfo(String inputText , long time){
        if(mDialog != null && !mDialog.isShow()) mDialog.show();
        String md5Code = "YOUR_CLIENT_SECRET";
        // Request signature: MD5 of link + timestamp + client secret
        String md5 = MD5Utils.stringToMD5(inputText+time+md5Code);
        // The timestamp sent as a parameter is the same one hashed into sign, so the two always
        // agree.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("link",inputText);
        params.put("timestamp",time);
        params.put("sign",md5);
        params.put("client","YOUR_CLIENT_ID");
        // The base URL can be overridden through the system property patterntext.watermark;
        // otherwise the built-in default is used.
        client.post(System.getProperty("patterntext.watermark", "https://service.iiilab.com/") + "video/download", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if(mDialog != null && mDialog.isShow()) mDialog.dismiss();
                try {
                    String data = new String(responseBody);
                    Gson gson = new Gson();
                    WaterMarkInfo info = gson.fromJson(data, WaterMarkInfo.class);
                    // Every returned URL becomes a DownLoadInfo with select true, so all images
                    // download unless deselected. Parse errors and null fields fall to the catch,
                    // which shows the failure toast.
                    mList.clear();
                    for(String url : info.getData().getImgs()){
                        DownLoadInfo downLoadInfo = new DownLoadInfo(url ,true);
                        mList.add(downLoadInfo);
                    }
                    mImageAdapter.notifyDataSetChanged();


                } catch (Exception e){
                    Toast.makeText(getActivity() ,"数据获取失败~",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(getActivity() ,"数据获取失败~",Toast.LENGTH_SHORT).show();
                if(mDialog != null && mDialog.isShow()) mDialog.dismiss();
            }
        });
    }

    @Override
    public void onItemClick(int i, DownLoadInfo downLoadInfo) {
        // The new state is the inverse of the tapped item's flag; the grid is then redrawn to show
        // it.
        mList.get(i).setSelect(!downLoadInfo.isSelect());
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void dowLoad() {
        // For example, with mDownNo at 2, the first callback makes num 1 and the second makes it
        // 2, which matches. The reset and the toast happen only inside the branch where the dialog
        // is showing.
        num++;
        if(mDownNo == num){
            if(mDialog != null && mDialog.isShow()) {
                mDialog.dismiss();
                num = 0;
                mDownNo = 0;
                messageHandler.sendMessage(messageHandler.obtainMessage());
            }
        }
    }
}
