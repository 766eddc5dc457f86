/*
 * Shows and edits the logged-in user's profile: avatar, nickname, personal signature, and either
 * the verified real name or the mobile number. initViews fills the views from the application's
 * cached UserInfoBean, and taps arrive in onViewClicked, which opens the picture selector or a
 * text dialog. A chosen picture comes back through onActivityResult and is uploaded, and the key
 * returned for it is saved as the new avatar. Dialog text goes through updateUser to the matching
 * server call. Labels change only after the server reports success, but the avatar preview shows
 * the local file as soon as the upload succeeds.
 */
package com.zy.zqn.mine.myset;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.FilesDto;
import com.zy.zqn.bean.UserInfoBean;
import com.zy.zqn.network.APIPost;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.GlideEngine;
import com.zy.zqn.tool.ServiceUtils;
import com.zy.zqn.tool.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

/**
 * describe： 设置中心 子 - 资料设置页
 */
public class EditProfileActivity extends BaseActivity {

    @BindView(R.id.c_title)
    TextView mTitle;
    @BindView(R.id.me_head)
    CircleImageView mHead;
    @BindView(R.id.reNickName)
    RelativeLayout reNickName;
    @BindView(R.id.me_name_right)
    TextView myNikeName;
    @BindView(R.id.reSign)
    RelativeLayout reSign;
    @BindView(R.id.me_sign_right)
    TextView meSign;
    @BindView(R.id.me_name_left_real)
    TextView me_name_left_real;
    @BindView(R.id.me_name_right_real)
    TextView me_name_right_real;
    @BindView(R.id.me_name_right_real_1)
    TextView me_name_right_real_1;

    /**
     * alertBuilder1 serves the nickname dialog and alertBuilder2 the signature dialog. Each is
     * tested before the matching dialog is built, and when it is non-null its show() is called
     * instead of building a new dialog.
     */
    AlertDialog.Builder alertBuilder1;
    AlertDialog.Builder alertBuilder2;

    @Override
    public int getLayoutId() {
        return R.layout.my_edit;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mTitle.setText("修改资料");

        //登录
        if (checkLogin()) {
            // Runs only when checkLogin() returns true; otherwise the views keep their layout
            // text. A null nickname or signature is shown as an empty string.
            UserInfoBean userInfo = MZApplication.getApplication().getUserInfo();
            Glide.with(this).load(userInfo.getHeadImg()).into(mHead);
            String nikeName = userInfo.getNickName() == null ? "" : userInfo.getNickName();
            myNikeName.setText(nikeName);
            String sign = userInfo.getPersonalSignature() == null ? "" : userInfo.getPersonalSignature();
            meSign.setText(sign);

            // Status 0 shows the real name marked as verified, while 1 and 2 both show the mobile
            // number with the suffix blanked. Any other value leaves these three views unchanged.
            int authStatus = userInfo.getAuthStatus();
            switch (authStatus) {
                case 0:
                    me_name_left_real.setText("身份认证");
                    me_name_right_real.setText(userInfo.getRealName());
                    me_name_right_real_1.setText("（已实名）");
                    break;
                case 1:
                case 2:
                {
                    me_name_left_real.setText("手机号码");
                    me_name_right_real.setText(userInfo.getMobile());
                    me_name_right_real_1.setText("");
                }
                break;
            }

        }
    }


    @OnClick({R.id.c_leftimg, R.id.my_edit_head, R.id.reNickName, R.id.reSign})
    public void onViewClicked(View view) {
        // The avatar row passes 1 as the selector's request code, and the back arrow closes the
        // screen.
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.my_edit_head://修改头像
                photoAndCamera(1);
                break;
            case R.id.reNickName://修改昵称
                showNickNameDialog();
                break;
            case R.id.reSign://个性签名
                showSignDialog();
                break;
        }
    }

    /**
     * 处理图片相册 和拍照
     *
     * @param requestCode
     */
    public void photoAndCamera(Integer requestCode) {
        // Opens a single-choice image gallery with a camera entry, cropping and compression turned
        // on; the pick returns to onActivityResult under requestCode.
        PictureSelector.create(EditProfileActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)// 是否显示拍照按钮 true or false
                .compress(true)
                .enableCrop(true)// 是否裁剪 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 ture or false
                .forResult(requestCode);//结果回调onActivityResult code
    }

    //获取结果result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode is tested, so any activity result with RESULT_OK is read as a
        // picture-selector result; cancelling leaves the avatar unchanged.
        if (resultCode == RESULT_OK) {

            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);//多选相册的结果

            if (list == null || list.size() < 1) {
                ToastUtil.showMessage("请选择图片或者拍照!");
                return;
            }
            //获取头像
            final String path = list.get(0).getCompressPath();
            // The compressed copy's path is used because compress(true) was set, and with single
            // selection only index 0 matters.
            File file = new File(path);

            // If the screen is already gone, no upload is started.
            if (ServiceUtils.isDestroy(EditProfileActivity.this)) {
                return;
            }
            APIPost apiPost = new APIPost();
            // Two requests run in sequence: the file upload returns a list whose first entry
            // carries the storage key, and that key is then sent with the user id to set the
            // avatar.
            apiPost.updateImage(file).enqueue(new MzRequestCallback<List<FilesDto>>() {
                @Override
                public void onSuccess(List<FilesDto> result) {
                    final FilesDto headDto = result.get(0);
                    // The screen may have closed while the file uploaded; the key is still stored.
                    if (!ServiceUtils.isDestroy(EditProfileActivity.this)) {
                        Glide.with(EditProfileActivity.this).load(path).into(mHead);
                    }

                    //修改用户信息头像
                    Integer userId = MZApplication.getApplication().getUserId_2();
                    // The avatar preview above is already shown from the local path before this
                    // request confirms; only the toast waits for it.
                    MzRequest.api().updateUserHeadImg(userId.longValue(), headDto.getKey()).enqueue(new MzRequestCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtil.showMessage("修改成功！");
                        }
                    });

                }
            });
        }
    }

    //修改昵称
    private void showNickNameDialog() {

        // The positive button gets null in the builder and its own listener after show(), so
        // tapping 确定 no longer closes the dialog by itself. The dialog stays open on empty input
        // and closes only when updateUser succeeds.
        if (alertBuilder1 == null) {
            final EditText et = new EditText(this);//设置dialog的view

            //构造器
            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("修改昵称")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setView(et)        //添加View
                    .setPositiveButton("确定", null)   //按钮一
                    .setNegativeButton("取消", null)  //按钮二
                    .create();

            //点击事件只能在show()方法之后添加，否则getButton()方法返回null
            alertDialog.show();

            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);

            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String value = et.getText().toString();
                    // Only the exact empty string is refused; a value of one space passes and is
                    // sent.
                    if (value.equals("")) {
                        ToastUtil.showMessage("内容不能为空！");

                    } else {
                        //修改昵称
                        updateUser(1, value, alertDialog);
                    }
                }
            });


        } else {
            alertBuilder1.show();
        }


    }

    //修改个性签名
    private void showSignDialog() {
        // Built the same way as the nickname dialog, so it closes only after a successful
        // signature update.
        if (alertBuilder2 == null) {
            final EditText et = new EditText(this);//设置dialog的view

            //构造器
            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("修改个性签名")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setView(et)        //添加View
                    .setPositiveButton("确定", null)   //按钮一
                    .setNegativeButton("取消", null)  //按钮二
                    .create();

            //点击事件只能在show()方法之后添加，否则getButton()方法返回null
            alertDialog.show();

            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);

            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String value = et.getText().toString();
                    if (value.equals("")) {
                        ToastUtil.showMessage("内容不能为空！");

                    } else {
                        //修改个性签名
                        updateUser(2, value, alertDialog);
                    }


                }
            });

        } else {
            alertBuilder2.show();
        }
    }


    //修改昵称或者个性签名
    private void updateUser(Integer index, final String value, final DialogInterface dialogInterface) {

        // Index 1 updates the nickname and 2 the signature; any other index sends nothing and
        // leaves the dialog open. The id comes from getUserId_2 and is widened to long for both
        // calls.
        Integer userId = MZApplication.getApplication().getUserId_2();

        switch (index) {
            case 1://昵称
            {
                MzRequest.api().updateUserNikeName(userId.longValue(), value).enqueue(new MzRequestCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showMessage("修改成功！");
                        // Only this success callback updates the label and closes the dialog, so
                        // otherwise the old nickname stays shown and the dialog stays open for
                        // another try.
                        myNikeName.setText(value);
                        dialogInterface.cancel();


                    }
                });
            }
            break;
            case 2://签名
                MzRequest.api().updateUserSign(userId.longValue(), value).enqueue(new MzRequestCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showMessage("修改成功！");
                        meSign.setText(value);
                        dialogInterface.cancel();


                    }
                });
                break;
        }
    }

}
