/*
 * Screen for giving shares to another member. It loads the levels that can be given, resolves a
 * recipient from an 11-character phone number, takes an amount capped at the "shares" extra, and
 * submits the transfer. trafUserId is the shared state tying these together: each sent lookup
 * first clears it and disables submit, and only a lookup answer sets it again. Both the amount
 * watcher and the lookup check this state before enabling submit. A contacts picker, reached
 * through a permission request, can fill the phone field, which in turn starts the lookup.
 */
package com.zy.zqn.mine.shares;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.zqn.R;
import com.zy.zqn.adapters.AdapterVipGive;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.GiveBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.network.MzRespsonse;
import com.zy.zqn.tool.StringUtils;
import com.zy.zqn.tool.ToastUtil;
import com.zy.zqn.view.DrawableEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 股份转赠界面
 */
public class ShareGiveActivity extends BaseActivity {
    @BindView(R.id.c_leftimg)
    RelativeLayout cLeftimg;
    @BindView(R.id.c_title)
    TextView cTitle;
    @BindView(R.id.c_right)
    TextView cRight;
    @BindView(R.id.mPhone)
    EditText mPhone;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSelect)
    TextView mSelect;
    @BindView(R.id.mSubmit)
    TextView mSubmit;
    @BindView(R.id.now_can_give)
    TextView now_can_give;
    @BindView(R.id.want_give)
    DrawableEditText want_give;
    @BindView(R.id.img_mail_list)
    ImageView img_mail_list;


    AdapterVipGive adpater;
    Integer index = 0;
    /**
     * Levels returned by getData. The list stays empty until that request succeeds with entries,
     * and while it is empty both the lookup and submit stop early.
     */
    List<GiveBean> mData = new ArrayList<>();
    /**
     * Recipient id from the last successful lookup. While it is empty, the amount watcher keeps
     * submit disabled.
     */
    private String trafUserId = "";
    /**
     * Maximum amount as a decimal string from the "shares" extra. If the extra is absent it is
     * null, and the clamp in afterTextChanged is then skipped.
     */
    private String canGive; //可转赠股份

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_give;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cTitle.setText("转赠股份");
        cRight.setVisibility(View.VISIBLE);
        cRight.setText("转赠记录");
        canGive = getIntent().getStringExtra("shares");
        now_can_give.setText(canGive + "股");
        want_give.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." is no amount yet, like empty text; submit needs an amount above zero
                // and a resolved recipient id.
                if (s.length() > 0 && !".".equals(s.toString())) {
                    // For example, "0" or "0.0" parse to zero and keep submit off, while "1.5"
                    // enables it only once a recipient has been resolved.
                    if (Double.valueOf(s.toString()) > 0 && !StringUtils.isEmpty(trafUserId)) {
                        mSubmit.setEnabled(true);
                    } else {
                        mSubmit.setEnabled(false);
                    }
                } else {
                    mSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(want_give.getText().toString()) && !".".equals(want_give.getText().toString()) && !TextUtils.isEmpty(canGive)) {
                    // The comparison uses BigDecimal, so "10.50" and "10.5" count as equal. With
                    // canGive "10" and input "12", the text is reset to "10". That setText reruns
                    // both callbacks, and the nested afterTextChanged finds 10 equal to 10 and
                    // stops, so there is no loop.
                    if (new BigDecimal(want_give.getText().toString()).compareTo(new BigDecimal(canGive)) > 0) {
                        ToastUtil.showMessage("超出可转赠股份");
                        want_give.setText(canGive);
                        want_give.setSelection(canGive.length());
                        // This runs after the nested callbacks, so submit ends up disabled even if
                        // the nested onTextChanged just enabled it for the reset amount.
                        mSubmit.setEnabled(false);
                    }
                }
            }
        });
        want_give.setOnDrawableRightListener(new DrawableEditText.OnDrawableRightListener() {
            @Override
            public void onDrawableRightClick() {
                // Fills in the full giveable amount, and the watchers above then run as they do
                // for typed input.
                want_give.setText(canGive);
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adpater = new AdapterVipGive(this);
        mRecyclerView.setAdapter(adpater);
        adpater.setCustomOnClickListener(new AdapterVipGive.ClickListener() {
            @Override
            public void Click(Integer position) {
                // Picking a new level reruns the recipient lookup, which clears trafUserId and
                // disables submit until the lookup answers.
                index = position;
                mSelect.setText(mData.get(position).getLevelName());

                //查询接口
                getCanTransfer();
            }
        });
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly 11 characters after trimming start a lookup. Any other length
                // clears the recipient at once.
                if (mPhone.getText().toString().trim().length() == 11) {
                    getCanTransfer();
                } else {
                    trafUserId = "";
                    mSubmit.setEnabled(false);
                }
            }
        });

        getData();
    }

    private void getData() {
        // On success the first level is shown as the chosen one.
        MzRequest.api().memberCanTransferList().enqueue(new MzRequestCallback<List<GiveBean>>() {
            @Override
            public void onSuccess(List<GiveBean> resp) {
                // A null answer keeps the previous list. An empty one replaces it but leaves the
                // grid and the label as they were.
                if (resp != null) {
                    mData = resp;
                    if (mData.size() > 0) {
                        adpater.reloadData(resp, 0);
                        mSelect.setText(mData.get(0).getLevelName());
                    }
                }
            }
        });
    }

    private void getCanTransfer() {

        // This repeats the phone watcher's 11-character rule, because a level tap also calls this
        // method.
        if (mPhone.getText().toString().trim().length() != 11) {
            return;
        }

        // Without loaded levels no lookup is sent, and trafUserId keeps its current value.
        if (mData.size() <= 0) {
            return;
        }
        // The recipient of the number looked up before is dropped until this lookup resolves one.
        trafUserId = "";
        mSubmit.setEnabled(false);
        MzRequest.api().withMobileQueryCanTransfer(mPhone.getText().toString().trim()).enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(String resp) {
                // An empty answer or an empty array means no one to give to.
                JSONArray array = StringUtils.isEmpty(resp) ? null : JSONArray.parseArray(resp);
                if (array != null && !array.isEmpty()) {
                    // Only the first element is used.
                    JSONObject jsonObject = (JSONObject) array.get(0);
                    // trafUserId becomes the "userId" string of the first element; a missing key
                    // yields null.
                    trafUserId = jsonObject.getString("userId");
                    // Enables submit if an amount is already entered, which covers an amount typed
                    // before the phone number.
                    if (!StringUtils.isEmpty(want_give.getText().toString().trim())) {
                        mSubmit.setEnabled(true);
                    } else {
                        mSubmit.setEnabled(false);
                    }
                } else {
                    mSubmit.setEnabled(false);
                }
            }

            @Override
            public void onFailure(Call<MzRespsonse> call, Throwable e) {
                // A failed lookup leaves no recipient, the same as an empty answer.
                super.onFailure(call, e);
                trafUserId = "";
                mSubmit.setEnabled(false);
            }
        });
    }


    /**
     * 提交用户转赠
     */
    private void submitTransfer() {
        // Only the level list and the phone length are checked here. Recipient and amount are
        // covered by the submit button's enabled state, and that button is the only caller of this
        // method.
        if (mData.size() <= 0) {
            ToastUtil.showMessage("无可赠送名额!");
            return;
        }

        if (mPhone.getText().toString().trim().length() != 11) {
            ToastUtil.showMessage("请输入正确的手机号");
            return;
        }

        // The loading view is dismissed in onFinally below.
        ToastUtil.showLoadingView(this);
        // Sends trafUserId as last resolved by the lookup; each new lookup clears it first.
        MzRequest.api().transferShares(trafUserId, want_give.getText().toString().trim()).enqueue(new MzRequestCallback<String>() {
            @Override
            public void onSuccess(String resp) {
                ToastUtil.showMessage("转赠成功");
                // RESULT_OK tells a caller that started this screen for a result that the transfer
                // went through.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFinally(boolean success) {
                super.onFinally(success);
                ToastUtil.dismissLoadingView();
            }
        });
    }


    @OnClick({R.id.c_leftimg, R.id.mSubmit, R.id.c_right, R.id.img_mail_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 通讯录
            case R.id.img_mail_list:
                // Asks for contact access with request code 1111. The picker then opens directly
                // if access is already granted, or otherwise from onRequestPermissionsResult.
                String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
                addPermissByPermissionList(this, permissions, 1111);
                break;
            case R.id.c_right:
                startActivity(new Intent(this, SharesGiveListActivity.class));
                break;
            case R.id.mSubmit:
                submitTransfer();
                break;
            case R.id.c_leftimg:
                finish();
                break;
        }
    }

    /**
     * 调用系统选择联系人
     */
    private void showContacts() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        // Request code 0; the answer arrives in onActivityResult.
        startActivityForResult(intent, 0);
    }

    /**
     * 接收返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理返回的data,获取选择的联系人信息
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            // 得到ContentResolver对象
            ContentResolver cr = getContentResolver();
            // 取得电话本中开始一项的光标
            Cursor cursor = managedQuery(uri, null, null, null, null);
            cursor.moveToFirst();
            // 取得电话号码
            String contactId = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                    null, null);
            // Every phone row of the contact is written in turn, so when there are several numbers
            // the last one stays, and each setText fires the phone watcher. For example,
            // "123-4567-8901" becomes "12345678901", which has 11 characters and starts a lookup.
            // A number with inner spaces or a country prefix stays longer and clears the recipient
            // instead.
            while (phone.moveToNext()) {
                String strPhoneNumber = phone
                        .getString(phone
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                mPhone.setText(strPhoneNumber.replaceAll("-", ""));         //去除手机号中的“-”
            }
        }
    }

    /**
     * 申请权限
     *
     * @param activity
     * @param permissList 要申请的权限列表
     * @param requestCode 触发onRequestPermissionsResult()回调函数
     */
    public void addPermissByPermissionList(Activity activity, String[] permissList, int requestCode) {
        // Below API 23 (Android 6.0) the method does nothing, so the picker does not open on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> notGranted = new ArrayList<>();
            for (int i = 0; i < permissList.length; i++) {
                if (ContextCompat.checkSelfPermission(activity, permissList[i]) != PackageManager.PERMISSION_GRANTED) {
                    notGranted.add(permissList[i]);
                }
            }

            //若有未授予的权限则申请，否则直接打开通讯录
            if (notGranted.isEmpty()) {//未授予的权限为空，表示都授予了
                showContacts();
            } else {//请求权限方法
                String[] permissions = notGranted.toArray(new String[notGranted.size()]);//将List转为数组
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts as true, so an empty grantResults array, as when the request is interrupted, also
        // opens the picker.
        boolean isAllGranted = true;

        // 判断是否所有的权限都已经授予了
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                isAllGranted = false;
                break;
            }
        }

        if (isAllGranted) {
            showContacts();
        } else {
            // Every request code is handled the same way, and on denial only the first requested
            // permission is passed on.
            dealwithPermiss(this, permissions[0]);
        }
    }

    /**
     * 处理权限
     *
     * @param permission
     */
    public void dealwithPermiss(final Activity activity, String permission) {
        // The dialog appears only when the system would show no rationale, as after the user chose
        // not to be asked again. After a plain denial nothing is shown.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            new AlertDialog.Builder(activity)
                    .setTitle("操作提示")
                    .setMessage("注意：当前缺少必要权限！" +
                            "\n请点击“设置”-“权限”-打开所需权限" +
                            "\n最后点击两次后退按钮，即可返回")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // Opens this app's own settings page through a package: URI built from
                            // the application's package name.
                            localIntent.setData(Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null));
                            activity.startActivity(localIntent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(activity, "取消操作", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .show();
        }
    }
}
