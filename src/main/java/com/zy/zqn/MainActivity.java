/*
 * Hosts the main screen: a bottom bar of four tabs, each backed by a stack of fragments. Every
 * fragment is added to the container at startup and afterwards only shown or hidden. initViews
 * builds each tab through initBottomItemAndFragment, so tab position i and fragmentList index i
 * refer to the same tab. onTabSelected and onTabUnselected use that index to show the chosen
 * fragment and hide the previous one. After building the bar it restyles the tab views through
 * reflection, schedules a permission request and starts an update check; with a token it also
 * fetches announcements and coupons to show as dialogs.
 */
package com.zy.zqn;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.xuexiang.xupdate.XUpdate;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.AddFragment;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.base.BaseFragment;
import com.zy.zqn.bean.CouponBean;
import com.zy.zqn.bean.WechatShareBean;
import com.zy.zqn.dialog.HomeMessageBean;
import com.zy.zqn.dialog.MessageDialog;
import com.zy.zqn.dialog.TicketsDialog;
import com.zy.zqn.home.HomeFragment;
import com.zy.zqn.mine.MineFragment;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.subscibe.SubscibeFragment;
import com.zy.zqn.tool.ToastUtil;
import com.zy.zqn.tools.ToolFragment;
import com.zy.zqn.versionupdate.CustomUpdateParser;
import com.zy.zqn.wxapi.DonwloadSaveImgUtils;
import com.zy.zqn.wxapi.DonwloadSavetoWechatUtils;
import com.zy.zqn.wxapi.WechatShareUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {
    /**
     * Index of the currently selected tab. onTabUnselected reads it so the selected tab is never
     * hidden, and it is reset to the previous index when a login check fails.
     */
    private int selPos = 0;
    /**
     * Items in the order they were added to the bar, parallel to fragmentList.
     */
    List<BottomNavigationItem> bottomNavigationItems;
    /**
     * One stack per tab, indexed by tab position; the top of each stack is the fragment shown for
     * that tab. In the shown code each stack receives only the single fragment pushed by
     * initBottomItemAndFragment.
     */
    List<Stack<BaseFragment>> fragmentList;
    private HomeFragment homeFragment;
    private SubscibeFragment subscibeFragment;
    private AddFragment addFragment;
    private ToolFragment toolFragmet;
    private MineFragment mineFragment;
    /**
     * Used once in initViews to add every tab fragment in a single commit; later tab switches open
     * their own transactions.
     */
    private FragmentTransaction beginTransaction;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    @BindView(R.id.tb)
    LinearLayout tb;
    /**
     * Image URL and registration link last handed over by the tools tab. The share actions check
     * them for emptiness at tap time.
     */
    private String selectedUrl;
    private String selectedRegsiterUrl;

    {
        // The instance initializer runs before initViews, so both lists exist when
        // initBottomItemAndFragment appends to them.
        fragmentList = new ArrayList<>();
        bottomNavigationItems = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不调用父类方法，不保存实例状态
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //底部tab的模式
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setTabSelectedListener(this);
        //首页
        homeFragment = HomeFragment.newInstance();
        // Call order fixes the tab positions: home 0, subscribe 1, tools 2, mine 3. The login
        // check in onTabSelected for positions 2 and 3 depends on this order.
        initBottomItemAndFragment(R.mipmap.ic_home,R.mipmap.ic_home_s,R.string.title_home,homeFragment);

        subscibeFragment = SubscibeFragment.newInstance();
        initBottomItemAndFragment(R.mipmap.ic_find, R.mipmap.ic_find_s, R.string.title_subcribe, subscibeFragment);

        // The callback stores both URLs before opening the share sheet; the sheet's click handlers
        // read these fields when tapped, not when the sheet was built.
        toolFragmet = ToolFragment.newInstance(new ToolFragment.OnMyClick() {
            @Override
            public void Click(String url,String registerurl) {
                selectedUrl = url;
                selectedRegsiterUrl = registerurl;
                showShareDialog(false,null);
            }
        });
        initBottomItemAndFragment(R.mipmap.ic_share, R.mipmap.ic_share_s, R.string.title_tool, toolFragmet);

        mineFragment = MineFragment.newInstance();
        initBottomItemAndFragment(R.mipmap.ic_mine, R.mipmap.ic_mine_s, R.string.title_mine, mineFragment);

        // initialise builds the tab views, so it must run before setBottomNavigationItem reaches
        // into the bar's tab container.
        bottomNavigationBar.setFirstSelectedPosition(0).initialise();
        beginTransaction = getSupportFragmentManager().beginTransaction();
        // Every tab fragment is added to the tb container and hidden, then home is shown, all in
        // one commit. Later switches only toggle visibility, so each fragment keeps its state
        // across tab changes.
        for (int i = 0; i < fragmentList.size(); i++) {
            Stack<BaseFragment> stack = fragmentList.get(i);
            BaseFragment fragment = stack.peek();
            beginTransaction.add(R.id.tb, fragment).hide(fragment);
        }
        beginTransaction.show(homeFragment).commit();
        // Arguments in dp: 10 space between icon and label, 22 icon size, 12 label text size.
        setBottomNavigationItem(bottomNavigationBar, 10, 22, 12);
        // Runs the permission request two seconds after setup rather than during it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 申请权限
                checkPermission();
            }
        }, 2 * 1000);

        //版本更新弹窗
        showUpdateDialog();
        // A non-empty token marks a signed-in user. The two requests are independent, so both
        // dialogs can appear.
        if (!TextUtils.isEmpty(MZApplication.getApplication().getToken())) {
            getMessageData();
            getCouponData();
        }
    }

    private void getCouponData() {
        MzRequest.api().getUserValidCoupon().enqueue(new MzRequestCallback<CouponBean>() {
            @Override
            public void onSuccess(CouponBean data) {
                // The coupon dialog appears only when the total amount is positive; a total of
                // zero shows nothing.
                if (data.getTotalAmount() > 0) {
                    TicketsDialog ticketsDialog = new TicketsDialog(MainActivity.this);
                    ticketsDialog.showUI(data);
                    ticketsDialog.setCancelable(false);
                    ticketsDialog.show();
                }
            }
        });
    }

    private void getMessageData() {
        MzRequest.api().homepageUnreadAnnouncements().enqueue(new MzRequestCallback<List<HomeMessageBean>>() {
            @Override
            public void onSuccess(List<HomeMessageBean> data) {
                // An empty list shows no dialog. setCancelable(false) keeps a back press from
                // dismissing it.
                if (data.size() > 0) {
                    MessageDialog dialog = new MessageDialog(MainActivity.this);
                    dialog.showUI(data);
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }
        });
    }

    /**
     * 权限申请
     */
    static final String[] PERMISSIONS = new String[]{
            android.Manifest.permission.INTERNET,
            android.Manifest.permission.ACCESS_NETWORK_STATE,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_SETTINGS
    };

    /**
     * Called from the delayed runnable in initViews; the result arrives in onPermissionResult,
     * which here does nothing.
     */
    private void checkPermission() {
        askForPermission(PERMISSIONS);
    }

    /**
     * Adds the bar item and its fragment stack in one call, which keeps the bar position and the
     * bottomNavigationItems and fragmentList indexes aligned. The active icon goes to the
     * constructor and the inactive icon is set separately.
     */
    private void initBottomItemAndFragment(int inactiveIcon,int activeIcon,int text,BaseFragment fragment){
        BottomNavigationItem bottomNavigationItem = new BottomNavigationItem(activeIcon, getString(text)).setInactiveIconResource(inactiveIcon)
                .setInActiveColorResource(R.color.common_tabitem_inactive_color).setActiveColorResource(R.color.common_tabitem_active_color);
        bottomNavigationBar.addItem(bottomNavigationItem);
        bottomNavigationItems.add(bottomNavigationItem);
        Stack<BaseFragment> stack = new Stack<>();
        stack.push(fragment);
        fragmentList.add(stack);
    }

    @Override
    public void onTabSelected(int position) {
        // lastPos is taken before selPos moves so a failed login can restore it.
        int lastPos = selPos;
        selPos = position;
        // Tabs 2 and 3 require login; if checkLogin fails, the bar goes back to the previous tab,
        // which stays shown (onTabUnselected, called after this, leaves the selected tab alone),
        // so a later tap on the tab asks again.
        if (position == 2 || position == 3) {//需要登录的tab
            if (checkLogin()) {
                Stack<BaseFragment> stack = fragmentList.get(position);
                // Only shows the new fragment; hiding the old one is left to onTabUnselected.
                getSupportFragmentManager().beginTransaction().show(stack.peek()).commit();
            } else {
                selPos = lastPos;
                bottomNavigationBar.selectTab(lastPos, false);
            }
        }else {
            Stack<BaseFragment> stack = fragmentList.get(position);
            getSupportFragmentManager().beginTransaction().show(stack.peek()).commit();
        }
    }

    @Override
    public void onTabUnselected(int position) {
        // Skipping selPos keeps a tab visible when the bar reselects it after a failed login,
        // because selPos already points back at that tab.
        if (position == selPos) {
            return;
        }
        Stack<BaseFragment> stack = fragmentList.get(position);
        BaseFragment fragment = stack.peek();
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void onPermissionResult(String[] permissions, boolean isAllGranted) {
    }

    /**
     * 通过反射拿到BottomNavigationBar的字段
     * @param bottomBar
     * @param label_text_size DP
     */
    private void setBottomNavigationItem(BottomNavigationBar bottomBar, final int space, final int label_icon_size, final int label_text_size){
        // Scans the bar's declared fields for the one named mTabContainer and restyles each tab
        // view inside it; if no field has that name, nothing changes. getDeclaredFields covers
        // only the bar's own class, not its superclasses.
        Class<?> barClass = bottomBar.getClass();
        for(Field field : barClass.getDeclaredFields()){
            field.setAccessible(true);
            if(field.getName().equals("mTabContainer")){
                LinearLayout mTabContainer = null;
                try {
                    mTabContainer = (LinearLayout) field.get(bottomBar);
                    // Each child view is one tab, in the order the items were added.
                    for (int i = 0; i < mTabContainer.getChildCount(); i++) {
                        //每个BottomItem
                        View tabView = mTabContainer.getChildAt(i);

                        //BottomItem 里面的各个控件间距如何设置都在这里。而 BottomBar 是通过反射拿到了各个 BottomItem.
                        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                               , dip2px(56));
                        // The tab container gets a 56dp height and 12dp side padding.
                        FrameLayout bottomView =  tabView.findViewById(R.id.fixed_bottom_navigation_container);
                        bottomView.setLayoutParams(params);
                        bottomView.setPadding(dip2px(12),dip2px(0),dip2px(12),dip2px(0));
                        TextView bottomTextView = tabView.findViewById(R.id.fixed_bottom_navigation_title);
                        bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, label_text_size);
                        //设置文字居中
                        bottomTextView.setIncludeFontPadding(false);
                        // Bottom padding is 20 minus text size minus space/2, in dp. With the
                        // values from initViews this is 20 - 12 - 5 = 3dp before dip2px.
                        bottomTextView.setPadding(0,0,0,dip2px( 20 - label_text_size - space/2));

                        ImageView bottomImageView =  tabView.findViewById(R.id.fixed_bottom_navigation_icon);
                        FrameLayout.LayoutParams iconParams=new FrameLayout.LayoutParams(dip2px(label_icon_size), dip2px(label_icon_size));
                        //设置底部图标和底部文字之间的间距
                        iconParams.setMargins(0, 0, 0, space/2);
                        // Anchors the icon to the bottom center of the tab container.
                        iconParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        bottomImageView.setLayoutParams(iconParams);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * 屏幕适配
     * @param dipValue
     * @return
     */
    public int dip2px( float dipValue){
        // Multiplies by the display density and adds 0.5 before truncating, which rounds positive
        // results to the nearest pixel. For example, 12dp at density 2.75 gives 33.0 + 0.5 = 33.5,
        // truncated to 33.
        final float scale = getApplication().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Built on the first showShareDialog call and reused afterwards; its listeners keep the
     * arguments of that first call.
     */
    private Dialog dialog;
    private View shareView;

    /**
     * Builds a full-width sheet at the bottom of the screen with four share rows and a cancel
     * button. With isOnlyWechat, the copy and picture rows are hidden and the two remaining rows
     * share the bean's page. Otherwise each row works on selectedUrl or selectedRegsiterUrl and
     * shows a toast when that field is empty.
     */
    private void showShareDialog(final boolean isOnlyWechat, final WechatShareBean wechatShareBean) {
        if (null == dialog) {
            dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            shareView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
            final LinearLayout lin_person = shareView.findViewById(R.id.lin_person);
            final LinearLayout lin_friend = shareView.findViewById(R.id.lin_friend);
            final LinearLayout lin_copy = shareView.findViewById(R.id.lin_copy);
            final LinearLayout lin_pic = shareView.findViewById(R.id.lin_pic);
            if (isOnlyWechat) {
                lin_copy.setVisibility(View.GONE);
                lin_pic.setVisibility(View.GONE);
            }
            TextView text_cancel = shareView.findViewById(R.id.text_cancel);
            lin_person.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (isOnlyWechat) {
                        // The page share runs on a new thread. The last argument is false for this
                        // row and true for lin_friend.
                        new Thread() {
                            @Override
                            public void run() {
                                //调用wechat分享接口
                                WechatShareUtils.shareWebpage(wechatShareBean.getUrl(), wechatShareBean.getImgUrl(),wechatShareBean.getTitle(),wechatShareBean.getDesc(),false);
                            }
                        }.start();



                        return;
                    }
                    // lin_person and lin_copy use selectedRegsiterUrl, while lin_friend and
                    // lin_pic use selectedUrl.
                    if (!TextUtils.isEmpty(selectedRegsiterUrl)) {
                        WechatShareUtils.share2FriendUrl(MainActivity.this,
                                selectedRegsiterUrl);
                    } else {
                        ToastUtil.showMessage("未选择图片，请刷新后重试！");

                    }

                }
            });
            lin_friend.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (isOnlyWechat) {
                        new Thread() {
                            @Override
                            public void run() {
                                //调用wechat分享接口
                                WechatShareUtils.shareWebpage(wechatShareBean.getUrl(), wechatShareBean.getImgUrl(),wechatShareBean.getTitle(),wechatShareBean.getDesc(),true);
                            }
                        }.start();


                        return;
                    }
                    if (!TextUtils.isEmpty(selectedUrl)) {
                        DonwloadSavetoWechatUtils.donwloadImg(MainActivity.this,
                                selectedUrl, true);// true 分享到朋友圈
                    } else {
                        ToastUtil.showMessage("未选择图片，请刷新后重试！");

                    }




                }
            });
            lin_copy.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(selectedRegsiterUrl)) {
                        WechatShareUtils.copy2Service(MainActivity.this, selectedRegsiterUrl);
                    } else {
                        ToastUtil.showMessage( "未选择图片，请刷新后重试！");

                    }

                }
            });
            lin_pic.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (!TextUtils.isEmpty(selectedUrl)) {
                        DonwloadSaveImgUtils.donwloadImg(MainActivity.this,
                                selectedUrl);
                    } else {
                        ToastUtil.showMessage("未选择图片，请刷新后重试！");

                    }
                }
            });

            text_cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Dismissing keeps the dialog object, so the next showShareDialog shows the
                    // same instance.
                    if (dialog.isShowing()) {
                        dialog.dismiss();

                    }
                }
            });
            dialog.setContentView(shareView);
            // 获取Dialog所在的窗体
            Window dialogWindow = dialog.getWindow();
            // 设置Dialog从窗体底部弹出
            dialogWindow.setGravity(Gravity.BOTTOM);
            // 获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // A y offset of 0 with bottom gravity puts the sheet against the bottom edge, and
            // MATCH_PARENT makes it span the screen width.
            lp.y = 0;
            //设置窗口宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 将属性设置给窗体
            dialogWindow.setAttributes(lp);
        }
        // Keeps repeated taps from calling show on a dialog that is already visible.
        if (!dialog.isShowing()) {
            dialog.show(); // 显示对话框
        }
    }
    /**
     * Runs an update check through XUpdate, with CustomUpdateParser reading the response. It is
     * started on every initViews.
     */
    private void showUpdateDialog() {
        XUpdate.newBuild(this)
                .updateUrl("www.baidu.com")
                .updateParser(new CustomUpdateParser())
                .update();
    }

}
